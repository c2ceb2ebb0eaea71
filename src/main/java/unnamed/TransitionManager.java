/*
 * Starts delayed scene transitions on view groups. beginDelayedTransition registers the root,
 * pauses transitions already running on it, and captures start values on a clone of the given or
 * default transition. It then hands the rest to a listener hooked to attach-state and pre-draw
 * events. Running transitions are looked up in a per-thread map held by a weak reference.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    public static final ArrayList sceneRoots = new ArrayList<>();
    public static final ThreadLocal runningTransitions = new ThreadLocal<>();
    public static final DefaultSceneTransition defaultTransition = new DefaultSceneTransition();

    public static void beginDelayedTransition(final ViewGroup sceneRoot, SceneTransition transition) {
        // Roots already in sceneRoots or not yet laid out are skipped, so only the first call for
        // a root proceeds while it stays listed.
        if (sceneRoots.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        sceneRoots.add(sceneRoot);
        SceneTransition transitionClone = transition == null ? defaultTransition : transition;
        // Start values are captured on the clone, not on the passed or default instance.
        final SceneTransition transition2 = transitionClone.clone();
        ArrayList transitions = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (transitions != null && transitions.size() > 0) {
            Iterator it = transitions.iterator();
            while (it.hasNext()) {
                ((SceneTransition) it.next()).pause(sceneRoot);
            }
        }
        if (transition2 != null) {
            transition2.captureValues(sceneRoot, true);
        }
        // An existing tag under this id leads to StateChecks.fail instead of a listener; with no
        // tag, the id is set to null and the listener is added for both events.
        Object tag = sceneRoot.getTag(2131363052);
        if (tag == null) {
            sceneRoot.setTag(2131363052, (Object) null);
            if (transition2 != null) {
                TransitionStartListener listener = new TransitionStartListener();
                listener.transition = transition2;
                listener.sceneRoot = sceneRoot;
                sceneRoot.addOnAttachStateChangeListener(listener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                return;
            }
            return;
        }
        StateChecks.fail();
    }

    /**
     * Returns this thread's map, creating and storing a new empty one when the weak reference is
     * absent or cleared.
     */
    public static IndexedArrayMap getRunningTransitions() {
        ThreadLocal tl = runningTransitions;
        WeakReference weakReference = (WeakReference) tl.get();
        if (weakReference != null) {
            IndexedArrayMap current = (IndexedArrayMap) weakReference.get();
            if (current != null) {
                return current;
            }
        }
        IndexedArrayMap value = new IndexedArrayMap(0);
        tl.set(new WeakReference<>(value));
        return value;
    }
}
