package unnamed;

// Told of each timer tick (onTick); as a timer listener of kind 8 it runs the thunder part's next strike.
public class TickHandler implements EventListener {
    public final Object owner;
    public final int kind;

    public TickHandler() {
        // No owner and kind -1, so onTick does nothing.
        this(null, -1);
    }

    public TickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        onTick();
    }

    public void onTick() {
        // Kind 8 launches a bolt only when a candidate exists, but updates the part's timer either
        // way.
        if (kind == 8) {
            AutoRefreshWidget part = (AutoRefreshWidget) owner;
            LightningBolt bolt = part.createCandidate();
            if (bolt != null) bolt.launch(false);
            part.updateTimer();
        }
    }
}
