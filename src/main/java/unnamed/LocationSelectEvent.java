package unnamed;

// A location of the list was selected.
public class LocationSelectEvent {
    /**
     * The chosen item, which may be any kind of list item.
     */
    public final LocationItem location;

    public LocationSelectEvent(LocationItem location) {
        this.location = location;
    }
}
