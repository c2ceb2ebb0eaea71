package unnamed;

// How the organizer list shows its rows.
public class ItemSettings {
    /**
     * Thumbnails show unless this is turned off.
     */
    public boolean showThumbnails = true;
}
