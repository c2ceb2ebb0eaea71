package unnamed;

// A request for a node's rect: callback is given the rect; next chains requests for the same id.
public class RectRequest {
    public final RectListeners listeners;
    public final int id;
    public final Object owner;
    public final Callback1 callback;
    public RectRequest next;

    public RectRequest(RectListeners listeners, int id, Object owner, Callback1 callback) {
        this.listeners = listeners;
        this.id = id;
        this.owner = owner;
        this.callback = callback;
    }

    // Unlinks this request from its id's chain.
    public void cancel() {
        RectRequest head = (RectRequest) listeners.requests.get(id);
        // Removing the head moves the id's entry to the next request, or deletes it when no
        // request is left.
        if (head == this) {
            if (next == null) listeners.requests.remove(id);
            else listeners.requests.put(id, next);
            return;
        }
        // Otherwise the request before this one is linked past it; a request not in the chain
        // leaves the chain unchanged.
        for (RectRequest r = head; r != null; r = r.next) {
            if (r.next == this) {
                r.next = next;
                return;
            }
        }
    }
}
