package unnamed;

// Finds the place at a point; info is the place found.
public class LocationInfoDownloadTask extends WorkerJob {
    // The point asked about.
    public static class Request {
        public final double latitude;
        public final double longitude;

        public Request(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public final Request request;
    public Object info;
    public boolean isAutoDetected;
    public long timestamp;

    public LocationInfoDownloadTask(Request request) {
        this.request = request;
    }
}
