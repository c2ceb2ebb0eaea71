package unnamed;

// A weather station in a choice list: its title and value.
public class StationItem {
    public final String title;
    public final Object value;

    public StationItem(String title, Object value) {
        this.title = title;
        this.value = value;
    }
}
