package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

// A walking actor's feeding: plays the named animation on the script's actor and tells onFinish the name of each of
// the animation's events ("feed_start"); it ends when the animation completes (after duration without a spine object).
public class FeedAction extends ScriptElement {
    public final String animation;
    public kotlin.jvm.functions.Function1<Object, Object> onFinish;
    /**
     * Seconds. Used only when no spine entry was returned.
     */
    public float duration = 3.0f;
    public float elapsed;
    public SpineTrackEntry entry;

    public FeedAction(String animation) {
        this.animation = animation;
    }

    @Override
    public String getScriptName() {
        return animation;
    }

    @Override
    public void onFrame() {
        // Null means there is no spine object, so the elapsed time decides the end instead.
        entry = ArenaHost.setFrame((ArenaHost) requireScript(), animation);
        if (entry != null) entry.setListener((state, type, e, name) -> {
            // Only type 5 events reach onFinish, with the event's name.
            if ((Integer) type == 5 && onFinish != null) onFinish.invoke(name);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void tickWithDelta(float seconds) {
        elapsed += seconds;
        // Ends when the entry completes, or else after duration. The finished check prevents a
        // second finish and dispose.
        if ((entry != null ? entry.isComplete() : elapsed >= duration) && !finished) {
            finish();
            dispose();
        }
    }
}
