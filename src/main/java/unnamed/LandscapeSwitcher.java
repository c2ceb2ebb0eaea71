package unnamed;

// Follows the landscape its host shows: listens to the current one and refreshes on a switch.
public class LandscapeSwitcher {
    // The host whose next landscape is switched to.
    public static class Host {
        public Landscape next;
    }

    public final Host host = new Host();
    public final EventListener listener;
    public Landscape current;
    public int refreshCount;

    public LandscapeSwitcher(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing here; the listener stays as it was.
     */
    public void detach(Landscape landscape) {
    }

    public void refresh() {
        // Only counts calls; nothing is redrawn here.
        refreshCount++;
    }
}
