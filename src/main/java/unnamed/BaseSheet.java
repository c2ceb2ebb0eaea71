package unnamed;

// A bottom sheet of the sign-in screens.
public class BaseSheet {
    /**
     * Whether the sheet is shown; nothing in this class reacts when it changes.
     */
    public boolean visible;
}
