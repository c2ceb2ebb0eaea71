package unnamed;

// A download registered with its manager.
public class DownloadHolder {
    public final DownloadRegistry manager;

    public DownloadHolder(DownloadRegistry manager) {
        // The manager is fixed for the holder's life.
        this.manager = manager;
    }
}
