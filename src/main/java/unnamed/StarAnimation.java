package unnamed;

// A star that rises into view over the landscape.
public class StarAnimation {
    public final LandscapeView landscapeView;
    public float offsetY;
    public boolean isAnimating;
    public float duration;
    public boolean started;

    public StarAnimation(LandscapeView landscapeView) {
        this.landscapeView = landscapeView;
    }

    public void start() {
        // Only sets the flag; offsetY and duration stay as they are.
        started = true;
    }
}
