package unnamed;

// Where and how large a laid-out view is.
public class LayoutInfo {
    /**
     * Corner of the laid-out view; width and height give its size.
     */
    public int x;
    public int y;
    public int width;
    public int height;
}
