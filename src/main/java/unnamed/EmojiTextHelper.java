/*
 * Wraps the emoji2 helper for one text view; the helper is made once in the constructor, and every
 * other method goes through it.
 */
package unnamed;

import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * Emoji handling of a text view through the emoji2 library's helper.
 */
public final class EmojiTextHelper {
    public final TextView view;
    public final EmojiTextViewHelper helper;

    public EmojiTextHelper(TextView view) {
        this.view = view;
        this.helper = new EmojiTextViewHelper(view, false);
    }

    /**
     * The attributes and style are not read; this always turns emoji handling on.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        setEnabled(true);
    }

    public final void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    public final boolean isEnabled() {
        return helper.isEnabled();
    }

    public final void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    /**
     * Returns the array the helper builds from the given filters, which may include an emoji
     * filter of its own.
     */
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return helper.getFilters(filters);
    }
}
