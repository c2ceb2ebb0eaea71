package unnamed;

/**
 * A measured child: its size, and its position once placed.
 */
public class PlaceableItem {
    public int width;
    public int height;
    public int x;
    public int y;
    public boolean placed;

    public PlaceableItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * x and y hold meaning only once placed is true.
     */
    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }
}
