package unnamed;

import java.util.ArrayDeque;

// A scene about an item and the subject holding it; items still attached are queued for their next use.
public class ArenaBase {
    public ArenaItem item;
    public ActionCallback subject;
    /**
     * An ArrayDeque, so null items cannot be queued.
     */
    public final ArrayDeque<ArenaItem> queue = new ArrayDeque<>();

    public ActionCallback getSubject() {
        return subject;
    }
}
