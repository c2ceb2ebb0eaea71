package unnamed;

/**
 * Places one child at a fixed offset; kind 1 places relative to the layout direction (as is in
 * left-to-right layouts).
 */
public final class PlacementBlock implements Runnable {
    public final PlaceableItem placeable;
    public final int x;
    public final int y;
    public final int kind;

    /**
     * Offsets are fixed at construction; running again gives the same placement.
     */
    public PlacementBlock(PlaceableItem placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public void run() {
        placeable.place(x, y);
    }
}
