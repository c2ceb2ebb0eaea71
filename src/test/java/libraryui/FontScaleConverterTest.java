/*
 * Tests FontScaleConverter, built from matched sp and dp tables. Between table points the value is
 * interpolated in a straight line; below the first point it runs from 0; beyond the last point the
 * last pair's ratio holds; negative input mirrors positive input; dp converts back to sp. Tables
 * of different lengths must be rejected.
 */
package libraryui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FontScaleConverter;

@RunWith(RobolectricTestRunner.class)
public class FontScaleConverterTest {
    private final FontScaleConverter converter = new FontScaleConverter(new float[] {8f, 10f, 20f}, new float[] {12f, 15f, 25f});

    @Test
    public void mapsSpToDpBetweenAndBeyondTablePoints() {
        // 10 sp is a table point, so it maps straight to its pair, 15 dp; 15 sp lies halfway from
        // 10 to 20, so it maps halfway from 15 to 25, giving 20.
        assertEquals(15f, converter.convertSpToDp(10f), 0.001f);
        assertEquals(20f, converter.convertSpToDp(15f), 0.001f);
        // below the first point it runs from 0 to the first pair
        assertEquals(6f, converter.convertSpToDp(4f), 0.001f);
        // beyond the last point the last pair's ratio holds
        assertEquals(50f, converter.convertSpToDp(40f), 0.001f);
        // Negative input mirrors positive input: 15 sp gives 20 dp, so -15 sp gives -20 dp.
        assertEquals(-20f, converter.convertSpToDp(-15f), 0.001f);
        // The inverse of the 15 sp to 20 dp case above.
        assertEquals(15f, converter.convertDpToSp(20f), 0.001f);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsTablesOfDifferentLength() {
        new FontScaleConverter(new float[] {1f, 2f}, new float[] {1f});
    }
}
