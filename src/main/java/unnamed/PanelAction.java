package unnamed;

// An action a panel offers.
public class PanelAction {
    /**
     * Identifies the action; fixed once made.
     */
    public final String id;

    public PanelAction(String id) {
        this.id = id;
    }
}
