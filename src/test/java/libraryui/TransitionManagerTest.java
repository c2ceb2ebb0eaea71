/*
 * Checks that TransitionManager.beginDelayedTransition starts a DefaultSceneTransition only on a
 * scene root that has been laid out, and only once per pending pre-draw. A laid-out root is held
 * in sceneRoots until its next pre-draw, when the transition starts and the root is removed. A
 * listener counts the starts, and a child moved between the call and the pre-draw shows that the
 * animation begins from its old place.
 */
package libraryui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseTransition;
import unnamed.DefaultSceneTransition;
import unnamed.TransitionListenerBase;
import unnamed.TransitionManager;

@RunWith(RobolectricTestRunner.class)
public class TransitionManagerTest {
    @Test
    public void runsOnceOnLaidOutRootAndSkipsPendingRoot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child, new FrameLayout.LayoutParams(10, 10));
        activity.setContentView(root);
        FrameLayout detached = new FrameLayout(activity);

        // A one-element array lets the anonymous listener change the count from inside.
        final int[] starts = {0};
        DefaultSceneTransition transition = new DefaultSceneTransition();
        transition.addListener(new TransitionListenerBase() {
            @Override
            public void onTransitionStart(BaseTransition t) {
                starts[0]++;
            }
        });
        // not laid out yet: ignored
        TransitionManager.beginDelayedTransition(detached, transition);
        assertFalse(TransitionManager.sceneRoots.contains(detached));

        // Measured and laid out by hand at 100 by 100 so the root counts as laid out, with the
        // child at left 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 100, 100);
        TransitionManager.beginDelayedTransition(root, transition);
        // The second call on a root that is already pending adds no second start, which the count
        // of 1 after the pre-draw confirms.
        TransitionManager.beginDelayedTransition(root, transition);
        assertTrue(TransitionManager.sceneRoots.contains(root));

        // Moves the child from left 0 to left 30 while the root waits for its pre-draw; this is
        // the change the transition captures.
        child.setLeft(30);
        child.setRight(40);
        // The pre-draw dispatch runs the pending transition.
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(1, starts[0]);
        assertFalse(TransitionManager.sceneRoots.contains(root));
        // the moved child starts its animation at its old place
        assertEquals(-30f, child.getTranslationX(), 0.01f);
        // The root is no longer registered, so a second pre-draw starts nothing.
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(1, starts[0]);
    }
}
