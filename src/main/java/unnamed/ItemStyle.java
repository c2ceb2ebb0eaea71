package unnamed;

// The size of an item.
public class ItemStyle {
    public float size;

    /**
     * Zero until the size is set.
     */
    public float size() {
        return size;
    }
}
