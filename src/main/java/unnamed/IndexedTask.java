/*
 * Points a SunMoonController at a location id: resolves the id through the controller's store,
 * looks up its location entry, fills the controller's id and entry fields, marks its pending call
 * done, clears the selection and then invokes the callback.
 */
package unnamed;

// A task for a target with an argument and a callback; kind 9 moves a controller to a route.
public class IndexedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;
    public final Callback callback;

    public IndexedTask(Object target, int kind, Object arg, Callback callback) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind != 9) return;
        SunMoonController c = (SunMoonController) target;
        String id = (String) arg;
        String resolved = c.store.resolveId(id);
        LocationInfoHolder entry = resolved == null ? null : LocationInfoFactory.find(resolved);
        c.requestedId = id;
        c.currentId = c.nextId = id;
        c.latestId = resolved;
        c.currentEntry = c.pendingEntry = entry;
        // Ready only when the id resolved and a location entry was found for it.
        c.ready = entry != null;
        c.getPendingCall().done = true;
        c.clearSelection();
        callback.invoke();
    }
}
