package unnamed;

// The part of the screen a landscape shows in, and the context it shows.
public class Viewport {
    /**
     * Width and height stay 0 until they are set.
     */
    public float width;
    public float height;
    public LandscapeContext context;

    public LandscapeContext getContextHost() {
        return context;
    }
}
