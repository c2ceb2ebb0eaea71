/*
 * Runs child scripts in order. doStart begins the first child, and each child's finish listener
 * starts the next, so index marks the next child to run. A cancelled child cancels the whole
 * sequence; after the last child, or with none, the sequence finishes.
 */
package unnamed;

import java.util.ArrayList;

/** A script that runs its scripts one after another on its actor and finishes after the last. */
public class SubScriptSequence extends BaseScript {
    public final int kind;
    public final ArrayList<ActionCallback> items = new ArrayList<>();
    public int index;

    public SubScriptSequence(int kind) {
        this.kind = kind;
        name = "sequence";
    }

    public void add(ActionCallback script, String label) {
        if (label != null) script.name = label;
        items.add(script);
    }

    @Override
    public void doStart() {
        next();
    }

    private void next() {
        // A child finishing after the sequence has stopped must not start any further children.
        if (!running) return;
        if (index >= items.size()) {
            finish(null);
            return;
        }
        ActionCallback script = items.get(index++);
        script.onFinish.add(e -> {
            if (script.isCancelled) cancel();
            else next();
        });
        startChild(this, script);
    }
}
