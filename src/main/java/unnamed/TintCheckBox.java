/*
 * CheckBox that routes tinting to three helpers: one for the button drawable, one for the
 * background and one for compound drawables. Each helper loads its attributes in the constructor
 * after the super call. Setters first update the base view and then ask the matching helper to
 * reapply its tint, so the tint follows any drawable change. Emoji handling for caps and input
 * filters goes through a helper created on first use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class TintCheckBox extends CheckBox implements TintableButton, TintableCompoundDrawables {
    private final CompoundButtonHelper mCompoundButtonHelper;
    private final BackgroundTintHelper mBackgroundTintHelper;
    private final TextHelper mTextHelper;
    private EmojiTextHelper mAppCompatEmojiTextHelper;

    public TintCheckBox(Context context, AttributeSet attributeSet, int defStyle) {
        // ensureResources runs inside the super argument list, the only place where code can run
        // before the CheckBox constructor.
        super(ensureResources(context), attributeSet, defStyle);
        ContextHelper.attach(this, this.getContext());

        mCompoundButtonHelper = new CompoundButtonHelper(this);
        // Each helper reads the same attribute set and default style, so tints declared in XML
        // take effect at inflation.
        mCompoundButtonHelper.loadFromAttributes(attributeSet, defStyle);

        mBackgroundTintHelper = new BackgroundTintHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attributeSet, defStyle);

        mTextHelper = new TextHelper(this);
        mTextHelper.loadFromAttributes(attributeSet, defStyle);

        // Goes through the lazy getter, since the super constructor may already have created the
        // emoji helper through setAllCaps or setFilters.
        getEmojiTextViewHelper().loadFromAttributes(attributeSet, defStyle);
    }

    // Prepares the context before the super constructor runs; the context itself is passed on unchanged.
    private static Context ensureResources(Context context) {
        ResourceContextWrapper.ensureResources(context);
        return context;
    }

    /**
     * Created on demand, because overrides such as setFilters can run during the super
     * constructor, before any field initialisation would have happened.
     */
    private EmojiTextHelper getEmojiTextViewHelper() {
        EmojiTextHelper helper = mAppCompatEmojiTextHelper;
        if (helper == null) {
            helper = new EmojiTextHelper(this);
            mAppCompatEmojiTextHelper = helper;
        }
        return helper;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The helper fields are final but still null while the super constructor runs, and the
        // base view can call this override then; the checks skip tinting in that window.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applyTint();
        }
        if (mTextHelper != null) {
            mTextHelper.applyCompoundDrawablesTints();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null when no helper exists yet.
        if (mBackgroundTintHelper != null) {
            return mBackgroundTintHelper.getCompoundTintList();
        }
        return null;
    }
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.setCompoundTintList(tint);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        if (mBackgroundTintHelper != null) {
            return mBackgroundTintHelper.getCompoundTintMode();
        }
        return null;
    }
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.setCompoundTintMode(tintMode);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // The helper receives the resource id here, while setBackgroundDrawable below resets the
        // helper instead.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.setBackgroundResource(resId);
        }
    }
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.reset();
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (mCompoundButtonHelper != null) {
            // The flag records that a tint was set explicitly before applyButtonTint runs.
            mCompoundButtonHelper.buttonTintList = tint;
            mCompoundButtonHelper.hasButtonTint = true;
            mCompoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        return mCompoundButtonHelper != null ? mCompoundButtonHelper.buttonTintList : null;
    }
    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (mCompoundButtonHelper != null) {
            mCompoundButtonHelper.buttonTintMode = tintMode;
            mCompoundButtonHelper.hasButtonTintMode = true;
            mCompoundButtonHelper.applyButtonTint();
        }
    }
    public PorterDuff.Mode getSupportButtonTintMode() {
        return mCompoundButtonHelper != null ? mCompoundButtonHelper.buttonTintMode : null;
    }

    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the id to a Drawable and reuses the Drawable overload, so the tint handling
        // lives in one place.
        setButtonDrawable(Objects2.getDrawable(this.getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        // Example: with the flag clear, a first call applies the tint and sets the flag; a second
        // call clears it and returns untinted; a third call applies again.
        if (mCompoundButtonHelper != null) {
            // Every other call skips re-applying the tint.
            if (mCompoundButtonHelper.skipNextApply) {
                mCompoundButtonHelper.skipNextApply = false;
                return;
            }
            mCompoundButtonHelper.skipNextApply = true;
            mCompoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Compound drawables are re-tinted after every replacement, whether set in absolute or
        // relative form.
        super.setCompoundDrawables(left, top, right, bottom);
        if (mTextHelper != null) {
            mTextHelper.applyCompoundDrawablesTints();
        }
    }
    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (mTextHelper != null) {
            mTextHelper.applyCompoundDrawablesTints();
        }
    }

    // Turns emoji compatibility handling of this CheckBox on or off.
    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }
    public boolean isEmojiCompatEnabled() {
        return getEmojiTextViewHelper().isEnabled();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The emoji helper may add its own filter to the array before the base view stores it.
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        // Unlike the background accessors, these use mTextHelper without a null check, so they
        // expect a fully constructed view.
        return mTextHelper.getCompoundDrawablesTintList();
    }
    @Override
    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        // The tint is stored and then applied right away to the current compound drawables.
        mTextHelper.setCompoundDrawablesTintList(tint);
        mTextHelper.applyCompoundDrawablesTints();
    }
    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return mTextHelper.getCompoundDrawablesTintMode();
    }
    @Override
    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        mTextHelper.setCompoundDrawablesTintMode(tintMode);
        mTextHelper.applyCompoundDrawablesTints();
    }
}
