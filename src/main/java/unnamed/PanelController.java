package unnamed;

// Controls a panel through its host's view.
public class PanelController {
    // The host with the panel's view.
    public static class Host {
        public final PanelView panelView = new PanelView();
    }

    /**
     * Each controller makes its own host and panel view.
     */
    public final Host host = new Host();
}
