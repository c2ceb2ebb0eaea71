/*
 * Plays a delayed transition on the scene root's next frame. It is hooked to the root's pre-draw
 * and attach state, and removes both hooks on the first pre-draw or detach. On pre-draw, if the
 * root is still listed in TransitionManager.sceneRoots, it adds the transition to the root's
 * running list, captures end values and plays it. onTransitionEnd takes the transition out of that
 * list again. A detach removes the root from sceneRoots and resumes whatever is already running on
 * it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Waits for the scene root's next draw after a delayed transition was begun, then captures the end
 * values and plays the transition; a root detached first drops its pending transition.
 */
public final class TransitionStartListener extends TransitionListenerBase implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public SceneTransition transition;
    public ViewGroup sceneRoot;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        // Removing the root from sceneRoots also checks that its delayed transition is still
        // pending; if the root was already gone, the frame draws and nothing plays.
        if (!TransitionManager.sceneRoots.remove(sceneRoot)) {
            return true;
        }
        IndexedArrayMap running = TransitionManager.getRunningTransitions();
        ArrayList list = (ArrayList) running.get(sceneRoot);
        ArrayList previous = null;
        if (list == null) {
            list = new ArrayList();
            running.put(sceneRoot, list);
        } else if (list.size() > 0) {
            // The copy holds only the transitions that were running before this one is added, so
            // only those are resumed below.
            previous = new ArrayList(list);
        }
        list.add(transition);
        transition.addListener(this);
        // false asks for the end values of the scene.
        transition.captureValues(sceneRoot, false);
        if (previous != null) {
            for (Object t : previous) ((SceneTransition) t).resume(sceneRoot);
        }
        transition.playTransition(sceneRoot);
        // Returning true lets the frame draw as usual.
        return true;
    }

    // Drops the finished transition from the root's running list.
    @Override
    public void onTransitionEnd(BaseTransition t) {
        ArrayList list = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (list != null) {
            list.remove(t);
        }
        t.removeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListeners();
        TransitionManager.sceneRoots.remove(sceneRoot);
        ArrayList list = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (list != null) {
            for (Object t : list) ((SceneTransition) t).resume(sceneRoot);
        }
    }
}
