package unnamed;

// How far the wind bends plants (radians), from its context's wind; onChange tells of each new angle while it plays.
public class WindSway {
    public LandscapeContext context;
    public boolean play;
    public float angle;
    public final Signal onChange = new Signal();

    public void setContext(LandscapeContext context) {
        this.context = context;
        update();
    }

    public void setPlay(boolean play) {
        this.play = play;
        update();
    }

    public void update() {
        // Nothing changes or fires without a context or while not playing.
        if (context == null || !play) return;
        // Speed is capped at 20 and scaled to at most 0.15 rad, so a speed of 10 gives 0.075.
        angle = Math.min(context.getWindSpeed(), 20.0f) / 20.0f * 0.15f;
        onChange.dispatch(this);
    }

    public void dispose() {
        play = false;
        context = null;
        // Listeners are removed, so a disposed sway tells no one.
        onChange.removeAll();
    }
}
