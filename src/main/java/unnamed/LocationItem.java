package unnamed;

// An item of the location list (a header, a search result or a location with its weather).
public class LocationItem {
}
