package unnamed;

// Whether a sign-in bottom sheet is open.
public final class SheetState {
    public boolean visible;
}
