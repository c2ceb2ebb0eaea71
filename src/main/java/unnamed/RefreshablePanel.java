package unnamed;

// A panel whose layout and content are rebuilt when marked invalid.
public class RefreshablePanel {
    public boolean layoutValid;
    public boolean contentValid;

    public void invalidateLayout() {
        // Only clears the flag; nothing is rebuilt here.
        layoutValid = false;
    }

    public void invalidateContent() {
        contentValid = false;
    }
}
