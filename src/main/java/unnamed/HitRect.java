package unnamed;

// Nine-patch insets (left, right, top, bottom).
public class HitRect extends Bounds {
    // An empty hit area.
    public HitRect() {
        super(0, 0, 0, 0);
    }

    public HitRect(float left, float right, float top, float bottom) {
        super(left, right, top, bottom);
    }
}
