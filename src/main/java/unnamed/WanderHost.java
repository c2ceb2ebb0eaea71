package unnamed;

// Grandpa does pull-ups on the bar.
public class WanderHost extends PlayOnceScript {
    public WanderHost() {
        // Plays the pull-ups clip once; the clip name is its only setting.
        super("pullups/default");
    }
}
