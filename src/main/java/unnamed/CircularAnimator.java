package unnamed;

import android.graphics.Point;
import android.view.View;

// Shows or hides a view with a circular reveal from a center point.
public interface CircularAnimator {
    void startCircularReveal(View view, Point centerPoint, long duration, EndCallback callback);

    /**
     * Collapse takes a CircularView; reveal works on any view.
     */
    void startCircularCollapse(CircularView view, Point centerPoint, long duration, EndCallback callback);
}
