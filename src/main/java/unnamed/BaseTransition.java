/*
 * The caller captures the children's bounds twice, with captureValues(root, true) before a layout
 * change and captureValues(root, false) after it, and then calls playTransition. createAnimators
 * compares the two maps and adds one translation animator for each moved child. runAnimators sends
 * ON_START, starts them all, and sends ON_END once the last one ends, or at once when nothing
 * moved. pause and resume act on the running animators. clone gives a copy with its own listener
 * list and empty captures, ready for another run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A transition of a scene root's children: captures their bounds before and after a change and
 * animates each moved child from its old place to its new one, telling its listeners as it goes.
 */
public abstract class BaseTransition implements Cloneable {
    public ArrayList<TransitionListenerBase> listeners = new ArrayList<>();
    /**
     * Keyed by child view, holding left, top, right and bottom in the parent's coordinates;
     * endValues has the same shape.
     */
    public HashMap<View, Rect> startValues = new HashMap<>();
    public HashMap<View, Rect> endValues = new HashMap<>();
    public ArrayList<Animator> animators = new ArrayList<>();
    /**
     * Milliseconds; runAnimators sets this on each animator it starts.
     */
    public long duration = 300;
    /**
     * Set by end() and cleared by start(); pause does nothing once it is true.
     */
    public boolean mEnded;
    public boolean paused;
    // Notification kinds for notifyListeners.
    public static final int ON_START = 0;
    public static final int ON_END = 1;
    public static final int ON_CANCEL = 2;

    public BaseTransition addListener(TransitionListenerBase listener) {
        listeners.add(listener);
        return this;
    }

    public BaseTransition removeListener(TransitionListenerBase listener) {
        listeners.remove(listener);
        return this;
    }

    // kind is ON_START, ON_END or ON_CANCEL.
    public void notifyListeners(int kind, boolean reverse) {
        // Iterates over a copy, so a listener may remove itself inside its callback without a
        // ConcurrentModificationException.
        ArrayList<TransitionListenerBase> copy = new ArrayList<>(listeners);
        for (TransitionListenerBase l : copy) {
            // Any other kind notifies no one.
            if (kind == ON_START) l.onTransitionStart(this);
            else if (kind == ON_END) l.onTransitionEnd(this);
            else if (kind == ON_CANCEL) l.onTransitionCancel(this);
        }
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
        HashMap<View, Rect> values = start ? startValues : endValues;
        // Cleared first so a child removed since the last capture leaves no stale entry.
        values.clear();
        for (int i = 0; i < sceneRoot.getChildCount(); i++) {
            View child = sceneRoot.getChildAt(i);
            values.put(child, new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
    }

    // Makes one animator for each child that moved between the captures.
    public void createAnimators(ViewGroup sceneRoot) {
        // Only children present after the change count; a child with no start bounds (newly added)
        // gets no animator, and a removed child never appears here.
        for (View view : endValues.keySet()) {
            Rect from = startValues.get(view);
            Rect to = endValues.get(view);
            if (from != null && !from.equals(to)) {
                AnimatorSet set = new AnimatorSet();
                // Each child starts offset to its old place and slides to 0, its new place; for a
                // child whose left went from 40 to 100, translationX runs from -60 to 0.
                set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from.left - to.left, 0f),
                        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from.top - to.top, 0f));
                animators.add(set);
            }
        }
    }

    public boolean hasAnimators() {
        return !animators.isEmpty();
    }

    public void playTransition(ViewGroup sceneRoot) {
        createAnimators(sceneRoot);
        runAnimators();
    }

    public void start() {
        mEnded = false;
        notifyListeners(ON_START, false);
    }

    public void end() {
        mEnded = true;
        notifyListeners(ON_END, false);
    }

    public void runAnimators() {
        start();
        // With no moved child, ON_START and ON_END fire back to back.
        if (animators.isEmpty()) {
            end();
            return;
        }
        // Held in an array so the anonymous listener can count down a shared value; a cancelled
        // animator also calls onAnimationEnd, so it counts as ended too.
        final int[] left = {animators.size()};
        for (Animator animator : animators) {
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    animators.remove(a);
                    if (--left[0] == 0) {
                        end();
                    }
                }
            });
            animator.start();
        }
    }

    public void pause(View sceneRoot) {
        if (!mEnded) {
            for (Animator a : animators) a.pause();
            paused = true;
        }
    }

    public void resume(View sceneRoot) {
        // Only undoes a pause that happened; without one, resume is a no-op.
        if (paused) {
            for (Animator a : animators) a.resume();
            paused = false;
        }
    }

    @Override
    public BaseTransition clone() {
        try {
            BaseTransition copy = (BaseTransition) super.clone();
            // The clone gets its own listener list, so adding to it leaves the original alone, and
            // its captures and animators start empty, so it must capture again before playing.
            copy.listeners = new ArrayList<>(listeners);
            copy.startValues = new HashMap<>();
            copy.endValues = new HashMap<>();
            copy.animators = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Not expected to happen, since the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
