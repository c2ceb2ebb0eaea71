package unnamed;

/** The world of a scene: its ground. */
public class SceneWorld {
    public final Ground ground = new Ground();

    /** The ground of a scene: the height (world y) it lies at. */
    public static class Ground {
        /**
         * A world y, 0 until the scene sets it.
         */
        public float level;
    }
}
