package unnamed;

// The panel the host controller shows.
public class HostPanel extends Panel {
}
