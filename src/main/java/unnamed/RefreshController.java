package unnamed;

// Refreshes its view on demand.
public class RefreshController {
    public int refreshes;

    public void refresh() {
        // Only counts the calls.
        refreshes++;
    }
}
