package unnamed;

// Look of a sign-in pane.
public final class PaneStyle {
    /**
     * True for the dark look.
     */
    public final boolean dark;

    public PaneStyle(boolean dark) {
        this.dark = dark;
    }
}
