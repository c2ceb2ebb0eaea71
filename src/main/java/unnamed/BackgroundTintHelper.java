/*
 * Keeps the tint state for one view's background and reapplies it to the background drawable.
 * There are three tint sources: the view's own tint list and mode read through InsetsHelper, a
 * compound TintInfo set by the compound setters, and a background TintInfo filled from a resource
 * or a setter. applyTint picks the first of these that applies, in that order. Each setter changes
 * its holder and then calls applyTint, and loadFromAttributes fills the state from styled
 * attributes, resolving a resource id through the shared TintDrawableManager.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;


public final class BackgroundTintHelper {
    public final View view;
    public final TintDrawableManager drawableManager;
    /**
     * Scratch holder reused by applyTint; every field is cleared before the view's current tint is
     * read into it.
     */
    public TintInfo tintInfo;
    /**
     * Non-null only while a background tint list is set; a null list discards the holder, mode
     * included.
     */
    public TintInfo backgroundTint;
    /**
     * Created lazily by the compound setters and not cleared by any method here.
     */
    public TintInfo compoundTint;
    /**
     * Last background tint resource id, -1 when none.
     */
    public int tintResId = -1;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = TintDrawableManager.get();
    }

    /**
     * Does nothing when the view has no background drawable.
     */
    public final void applyTint() {
        final var view = this.view;
        final var drawable = view.getBackground();
        TintInfo tintInfo = null;

        if (drawable != null) {
            // The view's own tint is only consulted when a background tint exists. When the view
            // has a list or a mode, that tint wins and the method returns, so compoundTint and
            // backgroundTint are not applied.
            if (backgroundTint != null) {
                if (this.tintInfo == null) {
                    this.tintInfo = new TintInfo();
                }
                tintInfo = this.tintInfo;
                tintInfo.tintList = null;
                tintInfo.hasTintList = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;
                final ColorStateList tintList = InsetsHelper.getBackgroundTintList(view);
                if (tintList != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintList = tintList;
                }
                final PorterDuff.Mode tintMode = InsetsHelper.getBackgroundTintMode(view);
                if (tintMode != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = tintMode;
                }
                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    final int[] drawableState = view.getDrawableState();
                    PorterDuff.Mode defaultMode = TintDrawableManager.DEFAULT_MODE;
                    DrawableTint.apply(drawable, tintInfo, drawableState);
                    return;
                }
            }

            // Compound tint is used ahead of the background tint when the view supplied neither
            // list nor mode.
            if (compoundTint != null) {
                final int[] drawableState = view.getDrawableState();
                PorterDuff.Mode defaultMode = TintDrawableManager.DEFAULT_MODE;
                DrawableTint.apply(drawable, compoundTint, drawableState);
                return;
            }

            if (backgroundTint != null) {
                final int[] drawableState = view.getDrawableState();
                PorterDuff.Mode defaultMode = TintDrawableManager.DEFAULT_MODE;
                DrawableTint.apply(drawable, backgroundTint, drawableState);
            }
        }
    }

    /**
     * Both getters return null when no compound tint has been set.
     */
    public final ColorStateList getCompoundTintList() {
        return compoundTint != null ? compoundTint.tintList : null;
    }

    public final PorterDuff.Mode getCompoundTintMode() {
        return compoundTint != null ? compoundTint.tintMode : null;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final View view = this.view;
        final Context context = view.getContext();
        final int[] attrIds = AttributeIds.attrsPopup;
        // Index 0 of the styled attributes is a tint resource id, index 1 a colour state list and
        // index 2 a tint mode.
        final StyledAttrs attributes = StyledAttrs.obtain(context, attrs, attrIds, defStyleAttr, 0);
        final TypedArray typedArray = attributes.array;
        ViewTagCache.saveAttributes(view, view.getContext(), attrIds, attrs, attributes.array, defStyleAttr);
        try {
            if (typedArray.hasValue(0)) {
                tintResId = typedArray.getResourceId(0, -1);
                final TintDrawableManager drawableManager = this.drawableManager;
                final Context context2 = view.getContext();
                final int resId = tintResId;
                final ColorStateList tintList;
                // The manager comes from a shared get() call, so its resource lookup is done under
                // its lock.
                synchronized (drawableManager) {
                    tintList = drawableManager.resources.getTintList(context2, resId);
                }
                if (tintList != null) {
                    // An id that resolves to no list leaves any existing background tint in place.
                    setBackgroundTintList(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                // This tint is set on the view itself, where applyTint later reads it back through
                // InsetsHelper.
                InsetsHelper.setBackgroundTintList(view, attributes.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // Tint mode, -1 when unset
                int mode = typedArray.getInt(2, -1);
                PorterDuff.Mode porterDuffMode = TintModes.parse(mode, null);
                InsetsHelper.setBackgroundTintMode(view, porterDuffMode);
            }
        } finally {
            // Recycling in finally returns the attributes even when a read throws.
            attributes.recycle();
        }
    }

    /**
     * Clears the resource id and the background tint, then reapplies whatever compound tint
     * remains.
     */
    public final void reset() {
        tintResId = -1;
        setBackgroundTintList(null);
        applyTint();
    }

    public final void setBackgroundResource(int resId) {
        tintResId = resId;
        TintDrawableManager manager = drawableManager;
        ColorStateList backgroundTintList = null;

        // A null manager leaves the list null, which clears the background tint.
        if (manager != null) {
            Context context = view.getContext();
            synchronized (manager) {
                backgroundTintList = manager.resources.getTintList(context, resId);
            }
        }


        setBackgroundTintList(backgroundTintList);
        applyTint();
    }

    /**
     * A non-null list reuses the existing holder, so a mode already stored there survives.
     */
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (backgroundTint == null) {
                backgroundTint = new TintInfo();
            }
            backgroundTint.tintList = colorStateList;
            backgroundTint.hasTintList = true;
        } else {
            backgroundTint = null;
        }
        applyTint();
    }

    /**
     * Marks the list as present even when the given list is null.
     */
    public final void setCompoundTintList(ColorStateList colorStateList) {
        if (compoundTint == null) {
            compoundTint = new TintInfo();
        }
        compoundTint.tintList = colorStateList;
        compoundTint.hasTintList = true;
        applyTint();
    }

    public final void setCompoundTintMode(PorterDuff.Mode mode) {
        if (compoundTint == null) {
            compoundTint = new TintInfo();
        }
        compoundTint.tintMode = mode;
        compoundTint.hasTintMode = true;
        applyTint();
    }

}
