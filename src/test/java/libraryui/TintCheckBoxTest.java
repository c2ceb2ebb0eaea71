/*
 * Checks that TintCheckBox stores and returns the tint lists and modes given to its button,
 * background and compound drawables. One box is built with the platform checkbox style, and each
 * setter is followed by its getter; the background case also checks that the tint reached the
 * drawable as a color filter.
 */
package libraryui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TintCheckBox;

@RunWith(RobolectricTestRunner.class)
public class TintCheckBoxTest {
    @Test
    public void keepsItsTints() {
        Context context = RuntimeEnvironment.getApplication();
        // A null AttributeSet leaves only the default style attribute to supply values, so no tint
        // comes from XML.
        TintCheckBox box = new TintCheckBox(context, null, android.R.attr.checkboxStyle);
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        box.setSupportButtonTintList(red);
        box.setSupportButtonTintMode(PorterDuff.Mode.MULTIPLY);
        assertEquals(red, box.getSupportButtonTintList());
        assertEquals(PorterDuff.Mode.MULTIPLY, box.getSupportButtonTintMode());
        // the tint is applied to the button drawable, and survives a new drawable
        box.setButtonDrawable(new ColorDrawable(Color.WHITE));
        // The stored list is expected back after the drawable swap, so replacing the drawable must
        // not clear the button tint.
        assertEquals(red, box.getSupportButtonTintList());

        // A background drawable is set first so the background tint has something to apply to; the
        // color filter check at the end of this block depends on it.
        box.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        ColorStateList blue = ColorStateList.valueOf(Color.BLUE);
        box.setSupportBackgroundTintList(blue);
        assertEquals(blue, box.getSupportBackgroundTintList());
        assertNotNull(box.getBackground().getColorFilter());

        box.setSupportCompoundDrawablesTintList(blue);
        assertEquals(blue, box.getSupportCompoundDrawablesTintList());
        // Only the compound tint list was set, so its mode is still unset and the getter gives
        // null rather than a default.
        assertNull(box.getSupportCompoundDrawablesTintMode());
    }
}
