package unnamed;

// Measures item index of a lazy grid placed at column with the fixed-width constraints given.
public interface CellFactory {
    /**
     * span is the number of columns the item covers, and spacing is the gap between items.
     */
    Cell createCell(int index, int column, long constraints, int span, int spacing);
}
