package unnamed;

// What changed in a layout: everything, or the size.
public class LayoutChangeDelta {
    public boolean all;
    public boolean resized;
}
