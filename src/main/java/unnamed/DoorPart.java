package unnamed;

import rs.lib.mp.spine.SpineObject;

// A building's door, drawn by its spine; open or closed.
public class DoorPart {
    public final SpineObject spine;
    /**
     * Starts closed; DoorAnimListener opens and closes it as the clips play.
     */
    public boolean closed = true;

    public DoorPart(SpineObject spine) {
        this.spine = spine;
    }

    public SpineObject getSpine() {
        return spine;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }
}
