/*
 * Checks that WeatherTypeView shows its text, and that highlighting changes the text to white bold
 * and activates the selector. Switching highlight off puts back the original color. A focus gain
 * marks the selector selected.
 */
package yo.weather.ui.mp.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public class WeatherTypeViewTest {
    @Test
    public void highlightAndFocusChangeTheTileAndRestoreItsColor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherTypeView view = new WeatherTypeView(activity, null);
        TextView text = view.findViewById(R.id.text);
        // Saved so the test can show that turning highlight off restores this exact color.
        int color = text.getCurrentTextColor();
        assertEquals(View.GONE, text.getVisibility());
        view.setText("Rain");
        assertEquals("Rain", text.getText().toString());

        view.setHighLighted(true);
        // -1 is Android's Color.WHITE, 0xFFFFFFFF.
        assertEquals(-1, text.getCurrentTextColor());
        assertSame(Typeface.DEFAULT_BOLD, text.getTypeface());
        assertTrue(view.findViewById(R.id.selector).isActivated());
        view.setHighLighted(false);
        assertEquals(color, text.getCurrentTextColor());
        assertFalse(view.findViewById(R.id.selector).isActivated());

        // The listener is called directly, as no real focus change occurs in this test.
        view.getOnFocusChangeListener().onFocusChange(view, true);
        assertTrue(view.findViewById(R.id.selector).isSelected());
    }
}
