package unnamed;

// Shows a location; updates come on the main thread.
public class LocationPresenter {
    public LocationInfo info;

    public void onLocationInfo(LocationInfo info) {
        // Replaces the shown info; a null is stored as it is.
        this.info = info;
    }
}
