package unnamed;

// The popups of a stage; at most one is active.
public class PopupList {
    /**
     * Null until a popup becomes active; holding one field keeps at most one active.
     */
    public Popup active;
}
