package unnamed;

/**
 * A child measured by a layout modifier.
 */
public class PlacedChild extends PlaceableItem {
    /**
     * Adds nothing to PlaceableItem; starts unplaced at the given size.
     */
    public PlacedChild(int width, int height) {
        super(width, height);
    }
}
