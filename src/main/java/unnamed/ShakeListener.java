package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

// Counts the completed shake clips (event type 3) of the body (kind 4) and the partner (kind 5).
public class ShakeListener implements AnimationStateListener {
    public final SpineTrackEntry entry;
    public final MegaShakeActor shake;
    public final int kind;
    public int completions;

    public ShakeListener(SpineTrackEntry entry, MegaShakeActor shake, int kind) {
        this.entry = entry;
        this.shake = shake;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object eventType, Object entry, Object data) {
        // Only event type 3 counts, and all other events are ignored; the entry, shake and kind
        // fields play no part here.
        if (Integer.valueOf(3).equals(eventType)) completions++;
        return kotlin.Unit.INSTANCE;
    }
}
