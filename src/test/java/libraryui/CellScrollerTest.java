package libraryui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CellScroller;
import unnamed.DisplayObject;
import unnamed.ScrollEventData;

@RunWith(RobolectricTestRunner.class)
public class CellScrollerTest {
    private CellScroller scroller(DisplayObject host) {
        CellScroller s = new CellScroller(host);
        s.setCellWidth(100f);
        s.setSeparatorWidth(10f);
        s.setCellCount(10);
        // Three cells per page, set directly.
        s.cellsPerPage = 3;
        return s;
    }

    @Test
    public void selectingScrollsByCellWidthAndClampsToLastPage() {
        DisplayObject host = new DisplayObject();
        CellScroller s = scroller(host);
        s.setSelectedIndex(2);
        // Each step is a cell plus a separator: 2 × 110 = 220.
        assertEquals(-220f, s.getScrollX(), 0.01f);
        // the content follows the scroll position
        assertEquals(-220f, host.x, 0.01f);
        s.setEdgeWidth(5f);
        s.setSelectedIndex(9);
        // The last page starts at cell 10 − 3 = 7, so the scroll is clamped to −770, shifted by
        // the 5 px edge to −765.
        assertEquals(-7 * 110f + 5f, s.getScrollX(), 0.01f);
        s.setSelectedIndex(0);
        assertEquals(0f, s.getScrollX(), 0.01f);
        // an unset screen is one cell wide: 10 cells of 100 with gaps of 10 leave 990 to scroll
        assertEquals(-990f, s.getMinScrollX(), 0.01f);
    }

    @Test
    public void scrollToCellFlingsJustEnoughToShowTheCell() {
        CellScroller s = scroller(new DisplayObject());
        // A screen 300 px wide.
        s.screenWidthState.set(CellScroller.PROPERTIES[4], 300f);
        final ScrollEventData[] seen = {null};
        s.scrollEvent.add(e -> seen[0] = (ScrollEventData) e);
        s.scrollToCell(5);
        // cell 5 starts at 550; with half a cell of margin it needs 400 px to fit in 300
        assertEquals(-400f, s.targetScroll, 0.01f);
        // The cell is kept as the pending selection, and the scroll event reports a selection.
        assertEquals(5, s.pendingSelect);
        assertTrue(seen[0].hasSelection);
        // Stops the fling started by scrollToCell.
        s.stop();
    }
}
