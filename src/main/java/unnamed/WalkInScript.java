package unnamed;

// A script that brings the actor walking in from outside the viewport.
public class WalkInScript extends SequenceScript {
    // The actor's body with its bounds.
    public static class Body {
        public final Rect bounds = new Rect();
    }

    public static class Rect {
        public float width;

        public float getWidth() {
            return width;
        }
    }

    /**
     * One body per script; its bounds width stays 0 until something sets it.
     */
    public final Body body = new Body();

    public WalkInScript() {
        super("WalkInScript");
    }

    public Body getBody() {
        return body;
    }
}
