/*
 * Reads drawableTint and drawableTintMode from a view's XML attributes into a lazily created
 * TintInfo, and pushes that tint onto both the absolute and the relative compound drawables. The
 * setters only record values, so applyCompoundDrawablesTints must run afterwards for them to show.
 * Small static string and logging helpers sit alongside.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Keeps a text view's compound drawables tint and applies it to each compound drawable.
 */
public final class TextHelper {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void logWarning(String message) {
        android.util.Log.w("Warning", message);
    }

    public final TextView view;
    public TintInfo drawableTint;

    public TextHelper(TextView view) {
        this.view = view;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Indexes 0 and 1 below follow the order of this attribute array, so the two must stay in
        // step.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.drawableTint, android.R.attr.drawableTintMode}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                setCompoundDrawablesTintList(a.getColorStateList(0));
            }
            if (a.hasValue(1)) {
                setCompoundDrawablesTintMode(TintModes.parse(a.getInt(1, -1), null));
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            a.recycle();
        }
        applyCompoundDrawablesTints();
    }

    public final void applyCompoundDrawablesTints() {
        // Nothing to apply until a setter or the attributes have created the TintInfo.
        if (drawableTint == null) {
            return;
        }
        int[] state = view.getDrawableState();
        for (Drawable d : view.getCompoundDrawables()) {
            if (d != null) {
                DrawableTint.apply(d, drawableTint, state);
            }
        }
        // Top and bottom drawables appear in both arrays, so they may get the same tint applied
        // twice.
        for (Drawable d : view.getCompoundDrawablesRelative()) {
            if (d != null) {
                DrawableTint.apply(d, drawableTint, state);
            }
        }
    }

    public final ColorStateList getCompoundDrawablesTintList() {
        return drawableTint != null ? drawableTint.tintList : null;
    }

    public final void setCompoundDrawablesTintList(ColorStateList tint) {
        if (drawableTint == null) {
            drawableTint = new TintInfo();
        }
        drawableTint.tintList = tint;
        drawableTint.hasTintList = tint != null;
    }

    public final PorterDuff.Mode getCompoundDrawablesTintMode() {
        return drawableTint != null ? drawableTint.tintMode : null;
    }

    public final void setCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        if (drawableTint == null) {
            drawableTint = new TintInfo();
        }
        drawableTint.tintMode = mode;
        drawableTint.hasTintMode = mode != null;
    }
}
