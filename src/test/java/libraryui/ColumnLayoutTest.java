/*
 * Tests a column measure policy and a padding modifier against Box children of fixed size. The
 * column must be as wide as its widest child and as tall as the children put together, stack them
 * top to bottom, place each by its horizontal bias, mirror that in right-to-left layouts, and give
 * later children only the height that is left. The padding modifier must turn dp sides into px by
 * density, shrink the child's constraints, and offset the child. PaddingValues accepts a negative
 * side but logs it, while the modifier rejects it.
 */
package libraryui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.ColumnMeasurePolicy;
import unnamed.ConstraintValues;
import unnamed.ConstraintsUtil;
import unnamed.Dimensions;
import unnamed.HorizontalAlignment;
import unnamed.LayoutDirection;
import unnamed.LayoutResult;
import unnamed.LayoutScope;
import unnamed.MeasurableChild;
import unnamed.MeasureContext;
import unnamed.MeasureOutput;
import unnamed.PaddingLayoutModifier;
import unnamed.PaddingValues;
import unnamed.PlacedChild;

@RunWith(RobolectricTestRunner.class)
public class ColumnLayoutTest {
    // A child of a fixed size, constrained into what it is given.
    static class Box implements MeasurableChild {
        /**
         * given and placed keep the last constraints received and the last size returned, so tests
         * can see what the parent passed down and where it put the child.
         */
        final int w, h;
        long given;
        PlacedChild placed;

        Box(int w, int h) {
            this.w = w;
            this.h = h;
        }

        @Override
        public PlacedChild measure(long c) {
            given = c;
            // The fixed size is clamped into the constraints, so a large box shrinks to the
            // maximum it is given.
            placed = new PlacedChild(ConstraintsUtil.constrainWidth(w, c), ConstraintsUtil.constrainHeight(h, c));
            return placed;
        }
    }

    @Test
    public void columnPlacesChildrenOneUnderAnotherWithAlignment() {
        Box a = new Box(40, 10), b = new Box(100, 20), c = new Box(20, 5);
        List<Box> boxes = Arrays.asList(a, b, c);
        ColumnMeasurePolicy column = new ColumnMeasurePolicy(new HorizontalAlignment(0f));
        // pack takes min width, max width, min height and max height, in that order, as the
        // assertions below bear out.
        MeasureOutput out = column.measure(new MeasureContext(1f, LayoutDirection.Ltr), boxes, ConstraintValues.pack(0, 200, 0, 300));
        // The width is that of b, the widest child (100); the height is 10 + 20 + 5 = 35.
        assertEquals(100, out.width);
        assertEquals(35, out.height);
        out.placeChildren();
        // Each child starts where the one above ends: 0, then 10, then 10 + 20 = 30.
        assertEquals(0, a.placed.y);
        assertEquals(10, b.placed.y);
        assertEquals(30, c.placed.y);
        // Bias 0 centres each child in the width of 100: (100 - 40) / 2 = 30, 0 for b, and (100 -
        // 20) / 2 = 40.
        assertEquals(30, a.placed.x);
        assertEquals(0, b.placed.x);
        assertEquals(40, c.placed.x);

        // end alignment, mirrored in right-to-left layouts
        ColumnMeasurePolicy end = new ColumnMeasurePolicy(new HorizontalAlignment(1f));
        end.measure(new MeasureContext(1f, LayoutDirection.Ltr), boxes, ConstraintValues.pack(0, 200, 0, 300)).placeChildren();
        // Bias 1 puts a at the end: 100 - 40 = 60; in RTL the end is the left edge, so a moves to
        // 0.
        assertEquals(60, a.placed.x);
        end.measure(new MeasureContext(1f, LayoutDirection.Rtl), boxes, ConstraintValues.pack(0, 200, 0, 300)).placeChildren();
        assertEquals(0, a.placed.x);
    }

    @Test
    public void columnGivesLaterChildrenOnlyTheHeightLeft() {
        Box a = new Box(10, 250), b = new Box(10, 100);
        MeasureOutput out = new ColumnMeasurePolicy(new HorizontalAlignment(-1f)).measure(new MeasureContext(1f, LayoutDirection.Ltr), Arrays.asList(a, b), ConstraintValues.pack(0, 50, 0, 300));
        // a takes 250 of the 300, so b is offered at most 50, and the column's height becomes 250
        // + 50 = 300.
        assertEquals(50, Dimensions.maxHeight(b.given));
        assertEquals(300, out.height);
    }

    @Test
    public void paddingShrinksTheChildAndOffsetsIt() {
        PaddingLayoutModifier padding = new PaddingLayoutModifier();
        padding.paddingValues = new PaddingValues(2f, 1f, 3f, 4f);
        Box box = new Box(500, 500);
        LayoutResult result = padding.measure(new LayoutScope(2f, LayoutDirection.Rtl), box, ConstraintValues.pack(0, 100, 0, 100));
        // 2 px density: start 4 px, end 6 px, top 2 px, bottom 8 px; in RTL start takes the end value
        assertEquals(90, Dimensions.maxWidth(box.given));
        assertEquals(90, Dimensions.maxHeight(box.given));
        // The padded result is 90 plus the 10 px of padding, which fills the 100 available.
        assertEquals(100, result.width);
        result.placeChildren();
        // In RTL the 6 px end value sits on the left, so the child starts at x = 6, and 2 px below
        // the top.
        assertEquals(6, box.placed.x);
        assertEquals(2, box.placed.y);
    }

    @Test
    public void negativeSideIsReportedByValuesAndRejectedByModifier() {
        // The log is cleared first so that any "Padding must be non-negative" entry found below
        // must come from this constructor.
        ShadowLog.clear();
        PaddingValues values = new PaddingValues(1f, 1f, -1f, 1f);
        // The negative value is kept and returned as it is; only a log line reports it.
        assertEquals(-1f, values.getEnd(LayoutDirection.Ltr), 0f);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("Padding must be non-negative")));

        PaddingLayoutModifier padding = new PaddingLayoutModifier();
        padding.paddingValues = values;
        try {
            padding.measure(new LayoutScope(1f, LayoutDirection.Ltr), new Box(1, 1), ConstraintValues.pack(0, 10, 0, 10));
            throw new AssertionError("accepted a negative side");
        } catch (IllegalArgumentException expected) {
            assertEquals("Padding must be non-negative", expected.getMessage());
        }
    }
}
