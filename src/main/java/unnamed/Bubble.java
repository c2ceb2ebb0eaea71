package unnamed;

// A bubble over the landscape, placed by its state.
public class Bubble extends DisplayObject {
    // Whether the bubble is shown at all.
    public static class Config {
        public boolean visible = true;
    }

    public final BubbleState state = new BubbleState();
    public final IconView icon = new IconView();
    public final Config config = new Config();

    /**
     * Moves the view at once; the state's targets are not touched.
     */
    public void moveTo(float x, float y) {
        setX(x);
        setY(y);
    }
}
