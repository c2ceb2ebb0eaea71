/*
 * Connects a RectHolder to the owner view's rect tracker. onAttach makes this fragment the
 * holder's observer and registers a rect request if the holder has a target; onDetach clears that
 * link and cancels the request. registerRectListener appends a RectRequest to the per-id chain in
 * the tracker's request map, marks the id dirty when the node is placed, and schedules an update.
 */
package unnamed;

public final class RectObserverFragment extends LifecycleFragment {
    /**
     * Set only by registerRectListener and cleared in onDetach after cancelling.
     */
    public RectRequest pendingRequest;
    public final RectHolder holder;

    public RectObserverFragment(RectHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAttach() {
        this.holder.observer = this;
        if (this.holder.target != null) {
            registerRectListener();
        }
    }

    @Override
    public final void onDetach() {
        // The observer is cleared only if it is still this fragment, so a newer observer attached
        // meanwhile stays linked.
        if (this.holder.observer == this) {
            this.holder.observer = null;
        }
        RectRequest request = this.pendingRequest;
        if (request != null) {
            request.cancel();
        }
        this.pendingRequest = null;
    }

    public final void registerRectListener() {
        PairLambda callback = new PairLambda(8, this, this.holder);
        TreeNode layoutNode = Support.requireNode(this);
        int id = layoutNode.id;
        RectTracker rectManager = ((OwnerView) Owners.requireOwner(layoutNode)).getRectManager();
        RectListeners listeners = rectManager.listeners;
        listeners.getClass();
        IntKeyMap requests = (IntKeyMap) listeners.requests;
        RectRequest request = new RectRequest(listeners, id, this, callback);
        RectRequest head = (RectRequest) requests.get(id);
        // The first request for an id becomes the chain head; later ones are walked to the tail,
        // so a chain A to B with new request C becomes A to B to C.
        if (head == null) {
            requests.put(id, request);
            head = request;
        }
        // Append to the chain already registered for this id.
        if (head != request) {
            RectRequest last = head;
            while (last.next != null) {
                last = last.next;
            }
            last.next = request;
        }
        boolean placed = Support.requireNode(this.node).placed;
        if (placed) {
            rectManager.dirtyIds.set(id, true);
        }
        // The tracker is flagged dirty and an update scheduled even when the node is not placed
        // yet.
        rectManager.dirty = true;
        rectManager.scheduleUpdate();
        this.pendingRequest = request;
    }
}
