/*
 * Composite transition. captureValues, createAnimators, pause and resume are passed to every child
 * in list order. runAnimators sets remaining to the child count and pending to a copy of the
 * children. It then adds one TransitionEventListener, whose target is this group, to every child
 * before running any child. clone deep-copies the children so the copy shares no lists or children
 * with the original.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A transition made of child transitions played together; it starts with its first child and
 * ends when the last child ends.
 */
public class TransitionGroup extends BaseTransition {
    public ArrayList<BaseTransition> children = new ArrayList<>();
    public ArrayList<BaseTransition> pending = new ArrayList<>();
    public int remaining;
    public boolean started;

    public TransitionGroup add(BaseTransition child) {
        children.add(child);
        return this;
    }

    @Override
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        for (BaseTransition child : children) child.captureValues(sceneRoot, start);
    }

    @Override
    public void createAnimators(ViewGroup sceneRoot) {
        for (BaseTransition child : children) child.createAnimators(sceneRoot);
    }

    @Override
    public boolean hasAnimators() {
        // pending stays empty until runAnimators copies the children into it, so a group that has
        // never run reports no animators.
        return !pending.isEmpty();
    }

    @Override
    public void runAnimators() {
        // With no children there is nothing to run, so the group calls start and then end itself
        // and its listeners still see both events.
        if (children.isEmpty()) {
            start();
            end();
            return;
        }
        TransitionEventListener counter = new TransitionEventListener();
        counter.target = this;
        // remaining begins at the child count, for example 3 for a group of three children.
        remaining = children.size();
        pending = new ArrayList<>(children);
        // Listeners are attached to all children before any child runs, so a child that finishes
        // at once is still reported to the shared listener.
        for (BaseTransition child : children) child.addListener(counter);
        for (BaseTransition child : children) child.runAnimators();
    }

    @Override
    public void pause(View sceneRoot) {
        for (BaseTransition child : children) child.pause(sceneRoot);
    }

    @Override
    public void resume(View sceneRoot) {
        for (BaseTransition child : children) child.resume(sceneRoot);
    }

    @Override
    public TransitionGroup clone() {
        TransitionGroup copy = (TransitionGroup) super.clone();
        // Both lists are replaced so the copy never shares them with the original; each child is
        // cloned as well, and the copy's pending starts empty.
        copy.children = new ArrayList<>();
        for (BaseTransition child : children) copy.children.add(child.clone());
        copy.pending = new ArrayList<>();
        return copy;
    }
}
