package unnamed;

// Whether a sign-in bottom sheet is open.
public final class SheetState {
    public boolean visible;
    // The sheet's data while it is set up; release() ends the setup for good.
    public SheetData sheet;
    public boolean released;

    public void release() {
        // Only sets the flag; sheet and visible stay as they are.
        released = true;
    }
}
