/*
 * Routes one event to one of four Landscape handlers, chosen by mode at construction. Mode 0 adds
 * a ToggleOwner to the stations and enables it. Mode 1 only asks the arena for its model. Mode 2
 * applies a LandscapeInfoDelta payload to the landscape, then to the arena. Any other mode resets
 * the station and passes a Result2 payload to the arena.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfoDelta;

public final class EventListenerAdapter implements EventListener {
    public final int mode;
    public final Landscape owner;

    public EventListenerAdapter(Landscape landscape, int i) {
        this.mode = i;
        this.owner = landscape;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.mode) {
            case 0:
                ToggleOwner toggleOwner = (ToggleOwner) obj;
                // The getClass calls act as null checks, so a null event or payload throws before
                // any state changes.
                toggleOwner.getClass();
                this.owner.stations.add(toggleOwner);
                toggleOwner.enabled = true;
                return;
            case 1:
                this.owner.arena.getModel();
                return;
            case 2:
                NamedPlaceholder placeholder = (NamedPlaceholder) obj;
                placeholder.getClass();
                // A mode 2 event is cast to both NamedPlaceholder and Message, so it must be both.
                Object obj2 = ((Message) placeholder).payload;
                obj2.getClass();
                LandscapeInfoDelta landscapeInfoDelta = (LandscapeInfoDelta) obj2;
                this.owner.applyInfoDelta(landscapeInfoDelta);
                this.owner.arena.onLandscapeInfoDelta(landscapeInfoDelta);
                return;
            default:
                Message message2 = (Message) obj;
                message2.getClass();
                Object obj3 = message2.payload;
                obj3.getClass();
                Result2 result2 = (Result2) obj3;
                this.owner.resetStation();
                this.owner.arena.applyResult(result2);
                return;
        }
    }
}
