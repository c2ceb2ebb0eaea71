package unnamed;

// A landscape in the organizer list, with its title and thumbnail url.
public class LandscapeItem extends CategoryItem {
    // The location this item shows, and the formatted time its last load failed (null: none).
    public String locationId;
    public String failLoadTick;
    public String title;
    public String thumbnailUrl;

    public LandscapeItem(String id) {
        // The id goes to CategoryItem; title and thumbnailUrl start null.
        super(id);
    }
}
