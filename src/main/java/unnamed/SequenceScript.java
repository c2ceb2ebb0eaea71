package unnamed;

// An actor script that runs its steps as children: append, start and runNext all start one.
public class SequenceScript extends ArenaHost {
    // The first script run, when the sequence starts with one.
    public ActionCallback first;

    public SequenceScript(ActionCallback first) {
        super("SequenceScript");
        this.first = first;
    }

    // Animations played one after another on track 0 (each completion starts the next); current is the one playing.
    public String[] animations = new String[0];
    public int nextAnimation;
    public rs.lib.mp.spine.SpineTrackEntry current;

    @Override
    public void onStart() {
        // first is started before any animation begins.
        if (first != null) BaseScript.startChild(this, first);
        // An empty animations array starts nothing and does not finish the sequence here.
        if (animations.length > 0) current = startNext();
    }

    // Starts the next animation, or finishes the sequence after the last.
    public rs.lib.mp.spine.SpineTrackEntry startNext() {
        // After the last animation, finish runs and current becomes null.
        if (nextAnimation >= animations.length) {
            finish();
            return null;
        }
        // Post-increment: playing index 0 leaves nextAnimation at 1.
        return playTracked(animations[nextAnimation++], 0);
    }

    // Plays an animation once on track 0, heard by an AnimationEventListener of the given type.
    public rs.lib.mp.spine.SpineTrackEntry playTracked(String animation, int listenerType) {
        rs.lib.mp.spine.SpineTrackEntry entry = animationPlayer().playAnimation(0, new AnimationParams(animation, false, false));
        // A null entry gets no listener, so no completion will start the next animation.
        if (entry != null) entry.setListener(new AnimationEventListener(listenerType, entry, this));
        return entry;
    }

    public SequenceScript(String name) {
        super(name);
    }

    public void append(ScriptElement step, Callback0 onDone) {
        startChild(step, onDone);
    }

    public void start(ScriptElement step, Callback0 onDone) {
        startChild(step, onDone);
    }

    public void runNext(ScriptElement step) {
        // Unlike append and start, runNext passes no completion callback.
        startChild(step, null);
    }
}
