/*
 * On Android 10 (API 29) and later, after each layout the view marks two strips as excluded from
 * system edge gestures: one down the left edge and one down the right, each covering the top half
 * of its height. The strips are rebuilt every time because the view's size may have changed.
 */
package yo.radar.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class TouchInterceptor extends FrameLayout {
    public final ArrayList exclusionRects;

    public TouchInterceptor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.exclusionRects = new ArrayList();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (Build.VERSION.SDK_INT >= 29) {
            ArrayList rects = this.exclusionRects;
            rects.clear();
            Resources systemResources = Resources.getSystem();
            // 20 dp converted to pixels with the display density; a density of 2.75 gives 55 px.
            int exclusionSize = (int)(20.0F * systemResources.getDisplayMetrics().density);
            Rect firstExclusion = new Rect(0, 0, exclusionSize, this.getHeight() / 2);
            Rect secondExclusion = new Rect(this.getWidth() - exclusionSize, 0, this.getWidth(), this.getHeight() / 2);
            rects.add(firstExclusion);
            rects.add(secondExclusion);
            this.setSystemGestureExclusionRects(rects);
        }

    }

}
