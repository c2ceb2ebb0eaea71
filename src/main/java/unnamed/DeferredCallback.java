/*
 * Forwards an operation result to whatever callback the shared AtomicReference holds at delivery
 * time, so the target can be filled in after this object is built. When the reference is empty, it
 * calls Preconditions2.fail instead of forwarding.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredCallback extends OperationCallback {
    public final AtomicReference pendingTarget;

    public DeferredCallback(AtomicReference atomicReference) {
        this.pendingTarget = atomicReference;
    }

    @Override
    public final void onResult( Object obj) {
        OperationCallback callback = (OperationCallback) this.pendingTarget.get();
        if (callback != null) {
            callback.onResult( obj );
        } else {
            Preconditions2.fail( "Operation cannot be started before fragment is in created state" );
        }
    }
}
