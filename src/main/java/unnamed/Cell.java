/*
 * Carries the values a CellFactory receives for one grid item, so the line can place it by column
 * and span.
 */
package unnamed;

// A measured item of a lazy grid line.
public class Cell {
    public final int index;
    public final int column;
    public final long constraints;
    public final int span;
    public final int spacing;

    public Cell(int index, int column, long constraints, int span, int spacing) {
        this.index = index;
        this.column = column;
        this.constraints = constraints;
        this.span = span;
        this.spacing = spacing;
    }
}
