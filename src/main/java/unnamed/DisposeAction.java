/*
 * Holds one undo step: dispose() picks the casts and the removal by kind, so owner and item must
 * have the types that kind expects, or a ClassCastException is thrown.
 */
package unnamed;

import android.view.View;

// Undoes an effect: kind 2 removes a child node, 3 a node listener, 4 detaches a view.
public class DisposeAction extends NoOpDisposable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DisposeAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 2:
                ((StateNode) owner).children.remove(item);
                break;
            case 3:
                ((StateNode) owner).listeners.remove(item);
                break;
            case 4:
                ((ViewAttacher) owner).detach((View) item);
                break;
            default:
                // Any kind other than 2, 3 or 4 fails here.
                throw new IllegalStateException("DisposeAction kind " + kind);
        }
    }
}
