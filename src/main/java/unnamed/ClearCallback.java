package unnamed;

// Timer listener; kind 17 clears the tile cache when the clear timer fires.
public final class ClearCallback implements EventListener {
    public final int kind;

    public ClearCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Clears on every event, whatever the event holds.
        TileCache.clearCacheAndCancelTimer();
    }
}
