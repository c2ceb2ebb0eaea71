package unnamed;

// A row of the location table.
public class LocationRow {
    public final String locationId;
    /**
     * The location's data as JSON text, stored unparsed.
     */
    public final String json;

    public LocationRow(String locationId, String json) {
        this.locationId = locationId;
        this.json = json;
    }
}
