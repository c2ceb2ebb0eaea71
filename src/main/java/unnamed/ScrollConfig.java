package unnamed;

// How a scrollable moves.
public class ScrollConfig {
    /**
     * It is vertical unless set, so a new config does not scroll sideways.
     */
    public ScrollOrientation orientation = ScrollOrientation.Vertical;
}
