package unnamed;

/** The engine's shared display root and the colour the sun glare is drawn in. */
public final class GameEngine {
    /**
     * Static, so one root serves the whole process and outlives any screen.
     */
    public static DisplayContainer root = new DisplayContainer();
    // RGBA of the glare on the actors' glasses.
    public static float[] glareColor = {1.0f, 1.0f, 0.9f, 1.0f};

    public static DisplayContainer getRoot() {
        return root;
    }

    /**
     * Returns the shared array, so writing to it changes the glare everywhere.
     */
    public static float[] getGlareColor() {
        return glareColor;
    }
}
