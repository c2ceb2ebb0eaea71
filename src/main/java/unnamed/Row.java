/*
 * Holds a grid row's index, cells, layout spec, spans and spacing without change; the cells array
 * and spans list are kept by reference, not copied.
 */
package unnamed;

import java.util.List;

// A measured line of a lazy grid.
public final class Row {
    public final int index;
    public final Cell[] cells;
    public final LayoutSpec layout;
    public final List spans;
    public final int spacing;

    public Row(int index, Cell[] cells, LayoutSpec layout, List spans, int spacing) {
        this.index = index;
        this.cells = cells;
        this.layout = layout;
        this.spans = spans;
        this.spacing = spacing;
    }
}
