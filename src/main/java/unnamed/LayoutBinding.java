package unnamed;

// The layout parameters bound to a view.
public class LayoutBinding {
    /**
     * Size the bound view is laid out with.
     */
    public int width;
    public int height;
}
