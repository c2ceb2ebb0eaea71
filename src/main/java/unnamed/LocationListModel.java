package unnamed;

import java.util.ArrayList;

// The items the location list shows, in adapter order.
public class LocationListModel {
    /**
     * Positions here are adapter positions, so edits must keep both in step.
     */
    public final ArrayList<LocationItem> items = new ArrayList<>();
}
