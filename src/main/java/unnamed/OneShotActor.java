package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

// A script that plays one animation of its actor once, its track heard by an AnimationEventListener of
// listenerType; the script ends when the animation completes.
public class OneShotActor extends ArenaHost {
    public final String animation;
    public final int listenerType;
    public SpineTrackEntry entry;

    public OneShotActor(String animation, int listenerType) {
        super("OneShotActor(" + animation + ")");
        this.animation = animation;
        this.listenerType = listenerType;
    }

    @Override
    public void onStart() {
        // Listener setup needs a non-null entry, so it happens after the play call.
        entry = animationPlayer().playAnimation(0, new AnimationParams(animation, false, false));
        // A null entry means nothing plays; the script finishes at once with no listener.
        if (entry == null) {
            finish();
            return;
        }
        // listenerEntry() reads entry, so it must run after entry is assigned.
        entry.setListener(new AnimationEventListener(listenerType, listenerEntry(), this));
    }

    // What the listener's entry field holds: the track entry it detaches from.
    public Object listenerEntry() {
        return entry;
    }

    @Override
    public void doTick(long ms) {
        super.doTick(ms);
        // Completion is also polled each tick, so the script ends even without the listener's
        // event.
        if (entry != null && entry.isComplete()) onComplete();
    }

    public void onComplete() {
        finish();
    }
}
