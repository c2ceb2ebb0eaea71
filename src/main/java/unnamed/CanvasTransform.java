package unnamed;

// The translation applied to everything drawn on a canvas.
public class CanvasTransform {
    public float x;
    public float y;
    // A transform made for a binder: its kind, whether it is mirrored, and who is told of changes.
    public int kind;
    public boolean mirrored;
    public Object callback;

    // A person of the given kind ("gentleman") to draw on this canvas.
    public ManActor createActor(String kind) {
        // The actor starts at the current translation, and later translations do not move it.
        ManActor actor = new ManActor(kind);
        actor.setX(x);
        actor.setY(y);
        return actor;
    }

    public CanvasTransform() {
    }

    public CanvasTransform(int kind, boolean mirrored) {
        this.kind = kind;
        this.mirrored = mirrored;
    }

    public void translate(float dx, float dy) {
        // Offsets add up: translate(5, 0) twice gives x 10.
        x += dx;
        y += dy;
    }
}
