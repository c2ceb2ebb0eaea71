package yo.lib.mp.model.radar;

import java.util.ArrayList;

// What the radar tile server offers: the times (ms) it has frames for.
public class CapabilitiesData {
    /**
     * Kept in server order; no sorting or duplicate removal here.
     */
    public final ArrayList<Long> times = new ArrayList<>();
}
