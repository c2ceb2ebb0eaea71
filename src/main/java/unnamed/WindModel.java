package unnamed;

// The wind blowing in a landscape, from its context's weather; it runs while the landscape plays.
public class WindModel {
    public LandscapeContext context;
    public boolean play;
    public boolean disposed;

    public void attach(LandscapeContext context) {
        this.context = context;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public float getSpeed() {
        // Without a context the wind is still: 0.
        return context == null ? 0.0f : context.getWindSpeed();
    }

    public void dispose() {
        disposed = true;
        // Dropping the context makes later getSpeed calls return 0.
        context = null;
    }
}
