package unnamed;

import java.util.ArrayList;

/** A script that can run sub-scripts on its own actor; they tick with it and end with it. */
public class BaseScript extends ActionCallback {
    public final ArrayList<ActionCallback> subScripts = new ArrayList<>();
    // An exclusive script keeps its actor busy; a script that is not interruptible is not cancelled by others.
    public boolean exclusive;
    public boolean interruptible = true;

    /** Starts child on the parent's actor and ticker; the parent ticks it until it finishes. */
    public static void startChild(ActionCallback parent, ActionCallback child) {
        // The child takes the parent's actor and ticker before it starts loading.
        child.actor = parent.actor;
        child.ticker = parent.ticker;
        // With any other kind of parent, the child is not tracked or ticked here.
        if (parent instanceof BaseScript) {
            BaseScript base = (BaseScript) parent;
            base.subScripts.add(child);
            // On finish the child leaves the list, so the parent stops ticking it.
            child.onFinish.add(e -> base.subScripts.remove(child));
        }
        child.startLoading();
    }

    @Override
    public void tick(long ms) {
        super.tick(ms);
        // Iterates over a copy, since a sub-script that finishes during its tick removes itself
        // from the list.
        for (ActionCallback sub : new ArrayList<>(subScripts)) sub.tick(ms);
    }

    @Override
    public void finish(Object result) {
        // A second finish is ignored; sub-scripts are cancelled on a copy of the list before this
        // script finishes.
        if (isFinished) return;
        for (ActionCallback sub : new ArrayList<>(subScripts)) sub.cancel();
        super.finish(result);
    }
}
