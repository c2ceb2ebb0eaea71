package yo.lib.mp.model.radar;

import java.util.ArrayList;

// What the radar tile server offers: its layers and frame times.
public class CapabilitiesData {
    public final ArrayList<String> layers = new ArrayList<>();
    public final ArrayList<Long> times = new ArrayList<>();
}
