package unnamed;

// Downloads the place of a pending location; onFinish is told when done.
public class SimpleLocationInfoDownloader {
    public GeoJob compositeTask;
    public Object pendingLocation;
    /**
     * Each downloader has its own finish signal.
     */
    public final Signal onFinish = new Signal();
}
