package unnamed;

// What one organizer row shows: a landscape at a position, under the list settings.
public class ItemBinding {
    public final LandscapeItem landscape;
    public final int position;
    public final ItemSettings settings;

    /**
     * Fixed per row; position is the row's index in the list when it was bound.
     */
    public ItemBinding(LandscapeItem landscape, int position, ItemSettings settings) {
        this.landscape = landscape;
        this.position = position;
        this.settings = settings;
    }
}
