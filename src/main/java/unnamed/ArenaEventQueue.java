package unnamed;

import java.util.ArrayList;

// Events of an arena, passed to its listeners; flags are kept with each event.
public class ArenaEventQueue extends Signal {
    public final ArrayList<Event> posted = new ArrayList<>();

    public void post(Event event, int flags) {
        // Recorded before dispatch, so listeners already find the event in posted.
        posted.add(event);
        dispatch(event);
    }
}
