/*
 * Drawable.ConstantState that wraps another state so that every new drawable comes back inside a
 * WrappedVectorDrawable. Each newDrawable overload builds the inner drawable from the wrapped
 * state with the same arguments, and theme and configuration queries are delegated unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public VectorConstantStateWrapper(Drawable.ConstantState constantState) {
        this.wrapped = constantState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // A new holder is created on every call, so drawables made from this state never share a
        // holder.
        VectorDrawableHolder holder = new WrappedVectorDrawable();
        // The wrapped state must produce a VectorDrawable; any other type makes this cast throw
        // ClassCastException.
        holder.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable();
        return holder;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableHolder holder = new WrappedVectorDrawable();
        holder.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable(resources);
        return holder;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableHolder holder = new WrappedVectorDrawable();
        holder.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable(resources, theme);
        return holder;
    }
}
