package unnamed;

/** Tapping the actor shows or hides him (the debug mood bar stays). */
public class MoodIndicatorToggle implements Callback0 {
    public final ArenaActions actor;

    public MoodIndicatorToggle(ArenaActions actor) {
        this.actor = actor;
    }

    @Override
    public Object invoke() {
        // Flips visibility on each tap, so two taps bring back the first state.
        actor.setVisible(!actor.isVisible());
        return null;
    }
}
