package unnamed;

// Shows status cards in the main window.
public class StatusHost {
    public final MainActivityHost host;

    public StatusHost(MainActivityHost host) {
        this.host = host;
    }
}
