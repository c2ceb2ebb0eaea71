package unnamed;

// A rectangle (x, y, width, height) that can be changed (onChange tells of it); as nine-patch
// insets its constructor's four values are (left, right, top, bottom).
public class HitRect extends Bounds {
    public float x;
    public float y;
    public float width;
    public float height;
    public final BoundsSignal onChange = new BoundsSignal();

    // An empty hit area.
    public HitRect() {
        // All four bounds zero; x, y, width and height also start at zero.
        super(0, 0, 0, 0);
    }

    public HitRect(float left, float right, float top, float bottom) {
        super(left, right, top, bottom);
        this.x = left;
        this.y = right;
        this.width = top;
        this.height = bottom;
    }

    public void set(float x, float y, float width, float height) {
        // Equal values return early, so onChange fires only on a real change.
        if (this.x == x && this.y == y && this.width == width && this.height == height) return;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Dispatched after all four fields are set, so listeners see the whole new rectangle.
        onChange.dispatch(this);
    }

    /**
     * Keeps width and height; onChange fires only if x or y moves.
     */
    public void setPosition(Vector2F p) {
        set(p.getX(), p.getY(), width, height);
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    public void set(HitRect r) {
        set(r.x, r.y, r.width, r.height);
    }

    public void setLeft(float v) {
        set(v, y, width, height);
    }

    public void setTop(float v) {
        set(x, v, width, height);
    }

    public void setWidth(float v) {
        set(x, y, v, height);
    }

    public void setHeight(float v) {
        set(x, y, width, v);
    }

    // A new rectangle with every value times k.
    public HitRect scaled(float k) {
        HitRect r = new HitRect();
        r.set(x * k, y * k, width * k, height * k);
        return r;
    }

    // A new rectangle with every value divided by k.
    public HitRect unscaled(float k) {
        // Example: k 2 turns (10, 20, 4, 8) into (5, 10, 2, 4).
        return scaled(1.0f / k);
    }

    public boolean contains(float px, float py) {
        // The left and top edges are inside, the right and bottom edges outside; a zero size
        // contains nothing.
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    @Override
    public String toString() {
        return "HitRect(" + x + ", " + y + ", " + width + ", " + height + ")";
    }
}
