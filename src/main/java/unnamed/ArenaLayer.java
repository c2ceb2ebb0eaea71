package unnamed;

import java.util.ArrayList;

// A layer of the arena: its actors in draw order; the order is rebuilt on the next frame once invalidated.
public class ArenaLayer {
    public final ArrayList<DisplayObject> actors = new ArrayList<>();
    public boolean orderValid = true;

    public void invalidateOrder() {
        // Only marks the order stale; the actor list is left untouched.
        orderValid = false;
    }
}
