/*
 * Handles Spine animation state callbacks for a GrandpaSkiPart by forwarding each event type and
 * name to its playSound. The index picks the behaviour. Index 0 detaches from the stored track
 * entry on event types 3 and 4. Any other index detaches on 4, and on 3 also asks the owner for a
 * new random animation.
 */
package unnamed;

import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineTrackEntry;

public final class SpineTrackListener implements AnimationStateListener {
    public final SpineTrackEntry entry;
    public final GrandpaSkiPart owner;
    public final int index;

    public SpineTrackListener(SpineTrackEntry spineTrackEntry, GrandpaSkiPart grandpaSkiPart, int i) {
        this.index = i;
        this.entry = spineTrackEntry;
        this.owner = grandpaSkiPart;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        GrandpaSkiPart owner = this.owner;
        SpineTrackEntry trackEntry = this.entry;
        SpineAnimationState state = (SpineAnimationState) obj;
        int eventType = ((Integer) obj2).intValue();
        SpineTrackEntry entry = (SpineTrackEntry) obj3;
        String name = (String) obj4;
        AnimationEventHandler.checkArguments(state, entry, name);
        switch (index) {
            case 0:
                if (eventType == 3 || eventType == 4) {
                    // The listener is removed from the entry captured at construction, not from
                    // the entry passed in with the event.
                    trackEntry.removeListener();
                }
                owner.playSound(eventType, name);
                break;
            default:
                if (eventType == 4) {
                    trackEntry.removeListener();
                }
                owner.playSound(eventType, name);
                // The sound plays before detaching, so the type 3 event is still heard before a
                // new animation is chosen.
                if (eventType == 3) {
                    trackEntry.removeListener();
                    owner.chooseRandomAnimation();
                }
                break;
        }
        return unit;
    }
}
