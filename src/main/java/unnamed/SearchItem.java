package unnamed;

// A search result: id, name and description.
public class SearchItem {
    public final String id;
    public final String name;
    public final String description;

    /**
     * All three values are kept as given; none is checked for null.
     */
    public SearchItem(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
