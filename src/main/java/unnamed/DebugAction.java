package unnamed;

// A debug menu action waiting in the debug view model until the menu runs it.
public interface DebugAction {
    /**
     * Stored in DebugViewModel.debugAction by the click listener and run later.
     */
    void perform();
}
