package unnamed;

// A location list item that shows the location's weather once it has loaded.
public class WeatherLocationItem extends LocationItem {
    public final String id;
    public boolean weatherLoaded;

    /**
     * The id is fixed at construction, and weatherLoaded starts false.
     */
    public WeatherLocationItem(String id) {
        this.id = id;
    }
}
