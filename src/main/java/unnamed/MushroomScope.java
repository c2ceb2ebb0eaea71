package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

// The coroutine scope a mushroom lives in, and the events it has been handed there.
public class MushroomScope {
    public final CoroutineScope coroutineScope;
    public final ArrayList<MushroomEvent> events = new ArrayList<>();

    public MushroomScope(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    public void handle(MushroomEvent event) {
        // Events are kept in arrival order, duplicates included, and none are removed.
        events.add(event);
    }
}
