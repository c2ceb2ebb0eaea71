package unnamed;

import kotlin.jvm.functions.Function0;

// Runs an action once on the controller thread after any number of schedule() calls; execute() runs a pending one now.
public class DeferredAction {
    public final Function0<?> action;
    public final String name;
    public final ThreadController controller;
    public boolean isRunning;
    public boolean isScheduled;

    public DeferredAction(Function0<?> action, String name, ThreadController controller) {
        this.action = action;
        this.name = name;
        this.controller = controller;
    }

    public void schedule() {
        // While a run is pending, further calls add nothing, so many calls make one run.
        if (isScheduled) return;
        if (controller == null) {
            // Without a controller the action runs at once, on the caller's thread.
            execute();
            return;
        }
        isScheduled = true;
        controller.post(() -> {
            // Checked again because execute may already have run the pending action; then this
            // post does nothing.
            if (isScheduled) execute();
        });
    }

    public void execute() {
        // Cleared before the action runs, so the action may schedule itself again.
        isScheduled = false;
        isRunning = true;
        try {
            action.invoke();
        } finally {
            isRunning = false;
        }
    }

    // Ends the script (kind tells who asked: 26 the cart ride, when its driver is unlocked).
    public DeferredAction(Object script, int kind) {
        this(() -> {
            ((ActionCallback) script).finish();
            return kotlin.Unit.INSTANCE;
        }, "finish " + kind, null);
    }

    // Fires the action: schedules it on the controller thread, or runs it now when there is none.
    public void fire() {
        schedule();
    }
}
