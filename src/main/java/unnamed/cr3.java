package unnamed;

// A measured child: its width a and height b, and where it was placed.
public class cr3 {
    public int a;
    public int b;
    public int x;
    public int y;
    /**
     * Stays false until br3.place sets the position.
     */
    public boolean placed;
}
