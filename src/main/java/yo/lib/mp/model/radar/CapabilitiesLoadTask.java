package yo.lib.mp.model.radar;

import unnamed.WorkerJob;

// Loads the radar tile server's capabilities; result is set when done.
public class CapabilitiesLoadTask extends WorkerJob {
    // The loaded answer.
    public static class Result {
        public Capabilities capabilities;
    }

    public static class Capabilities {
        public CapabilitiesData capabilitiesData;
    }

    public Result result;
}
