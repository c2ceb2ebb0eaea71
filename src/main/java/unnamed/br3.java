package unnamed;

// The scope children are placed in.
public class br3 {
    public void place(cr3 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
        // Sets the position and marks the child placed, overwriting any earlier placement.
        placeable.placed = true;
    }
}
