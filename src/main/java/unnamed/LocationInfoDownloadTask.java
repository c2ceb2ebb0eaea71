package unnamed;

// Finds the place at a point on the weather server (request "location" with "lat" and "lon"); info is the place found.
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

    @Override
    public void doStart() {
        // Coordinates print as Java prints doubles, so 0.0001 goes into the URL as "1.0E-4".
        final FetchTask fetch = new FetchTask(ServerConfig.baseUrl + "/cgi-bin/wimo/server/index.pl?request=location&lat="
                + request.latitude + "&lon=" + request.longitude);
        // a failed fetch finishes on its own thread: the task finishes on the main thread either way
        fetch.onFinishSignal.add((EventListener) e -> {
            // The result is read on the fetch's thread, before the work is posted to the main
            // thread.
            final LocationInfoHolder found = fetch.result;
            AppServices.post(() -> {
                // An error is checked before an empty result, since a failed fetch can also leave
                // the result null.
                if (fetch.getError() != null) {
                    errorFinish(fetch.getError());
                } else if (found == null) {
                    errorFinish(new rs.core.RsError("error", Localizer.get("Location unknown"), "no place found"));
                } else {
                    // info is the collection's entry for the found id, not the fetched holder
                    // itself.
                    info = LocationInfoCollection.getInfo(found.getId());
                    // Set only on success; a failed task keeps timestamp at its previous value, 0
                    // at first.
                    timestamp = TimeUtil.now();
                    done();
                }
            });
        });
        fetch.start();
    }
}
