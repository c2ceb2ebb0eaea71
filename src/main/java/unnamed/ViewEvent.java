package unnamed;

// A focus-move request: direction is one of View.FOCUS_*.
public class ViewEvent {
    /**
     * Not checked here; any int is kept.
     */
    public final int direction;

    public ViewEvent(int direction) {
        this.direction = direction;
    }
}
