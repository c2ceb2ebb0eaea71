package unnamed;

// A landscape in the organizer list, with its title and thumbnail url.
public class LandscapeItem extends CategoryItem {
    public String title;
    public String thumbnailUrl;

    public LandscapeItem(String id) {
        super(id);
    }
}
