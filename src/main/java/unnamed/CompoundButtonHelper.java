/*
 * Reads the button tint and tint mode from a view's attributes, records which of them were
 * present, and pushes them onto the button drawable. applyButtonTint can be called again whenever
 * the drawable changes, and it does nothing until one of the two has been set.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Keeps a compound button's button tint and applies it to a mutated copy of the button drawable.
 */
public final class CompoundButtonHelper {
    public final CompoundButton view;
    public android.content.res.ColorStateList buttonTintList;
    public android.graphics.PorterDuff.Mode buttonTintMode;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public boolean skipNextApply;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Indices 0 and 1 read below follow the order of this attribute array, so reordering the
        // array swaps the reads.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.buttonTint, android.R.attr.buttonTintMode}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                buttonTintList = a.getColorStateList(0);
                hasButtonTint = true;
            }
            if (a.hasValue(1)) {
                buttonTintMode = TintModes.parse(a.getInt(1, -1), null);
                hasButtonTintMode = true;
            }
        } finally {
            // Recycled in finally so the typed array is returned even when a read throws.
            a.recycle();
        }
        if (hasButtonTint || hasButtonTintMode) {
            applyButtonTint();
        }
    }

    public final void applyButtonTint() {
        Drawable drawable = view.getButtonDrawable();
        if (drawable != null && (hasButtonTint || hasButtonTintMode)) {
            // Mutating first keeps the tint off other drawables that share the same constant
            // state.
            Drawable mutated = drawable.mutate();
            if (hasButtonTint) {
                mutated.setTintList(buttonTintList);
            }
            if (hasButtonTintMode) {
                mutated.setTintMode(buttonTintMode);
            }
            if (mutated.isStateful()) {
                mutated.setState(view.getDrawableState());
            }
            view.setButtonDrawable(mutated);
        }
    }
}
