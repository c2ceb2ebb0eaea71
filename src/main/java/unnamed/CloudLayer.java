/*
 * Both constructors pass straight to ActorGroup; the two-argument form uses index 0.
 */
package unnamed;

// The clouds above the village.
public class CloudLayer extends ActorGroup {
    public CloudLayer(Object owner, int kind) {
        super(owner, kind, 0);
    }

    public CloudLayer(Object owner, int kind, int index) {
        super(owner, kind, index);
    }
}
