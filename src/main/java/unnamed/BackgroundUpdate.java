package unnamed;

// Redraws the background when the moment model changes.
public class BackgroundUpdate {
    /**
     * The renderer is held as given and never replaced.
     */
    public final Object renderer;

    public BackgroundUpdate(Object renderer) {
        this.renderer = renderer;
    }
}
