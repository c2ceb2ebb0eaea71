package unnamed;

// A row of indicator items with a gap between them and outer padding.
public class Rail extends SkinnedWidget {
    /**
     * Space between neighbouring items; outerPadding lies outside the first and last item.
     */
    public float gap;
    public float outerPadding;
}
