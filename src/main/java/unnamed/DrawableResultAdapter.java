/*
 * Connects a drawable callback and a suspending wait to one DrawableTarget. onDrawable stores an
 * ImageResult on the target, and await collects target.state through a StateCollector.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

public final class DrawableResultAdapter implements DrawableCallback, SuspendSource {
    public final DrawableTarget target;

    public DrawableResultAdapter(DrawableTarget drawableTarget) {
        this.target = drawableTarget;
    }

    @Override
    public void onDrawable(Drawable drawable) {
        LoadedImage image;
        DrawableTarget drawableTarget = this.target;
        // A null drawable is still reported, as an ImageResult holding null.
        if (drawable == null) {
            image = null;
        }
        else {
            image = drawableTarget.toImage(drawable);
        }
        drawableTarget.setResult(new ImageResult(image));
    }

    @Override
    public Object await(Continuation completion) {
        return CoroutineUtils.collect(new StateCollector(this.target.state, 0), completion);
    }
}
