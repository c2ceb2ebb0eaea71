package unnamed;

// The speech bubbles of the village; one chat runs at a time.
public class ChatLayer extends ActorGroup {
    /**
     * Without an index the layer takes index 0.
     */
    public ChatLayer(Object owner, int kind) {
        super(owner, kind, 0);
    }

    public ChatLayer(Object owner, int kind, int index) {
        super(owner, kind, index);
    }

    // The chat running now (cancelled when the arena's actors go).
    public ActionCallback activeCallback;
}
