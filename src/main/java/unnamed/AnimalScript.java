package unnamed;

import kotlin.jvm.functions.Function1;
import rs.lib.mp.spine.SpineTrackEntry;

/**
 * An animal's part in a joint play (an ArenaReadinessGroup): it starts by finishing what the animal
 * did (startFinishing), then checks its partner's state whenever its animation ends
 * (checkPartnerReady) until the play ends.
 */
public abstract class AnimalScript extends ArenaHost {
    public final ArenaReadinessGroup group;
    public PartnerHandler partner;
    public final PlayRunner runner = new PlayRunner();
    private Function1 next;

    public AnimalScript(ArenaReadinessGroup group) {
        super(null);
        this.group = group;
    }

    public PlayRunner getRunner() {
        return runner;
    }

    public PlayRunner getController() {
        return runner;
    }

    @Override
    public void onStart() {
        // The partner is looked up at start. Without one, partner stays null and the default check
        // never ends the part.
        partner = (PartnerHandler) group.partners.get(actor);
        startFinishing();
    }

    @Override
    public void onRun() {
        checkPartnerReady();
    }

    @Override
    public void doTick(long ms) {
        super.doTick(ms);
        if (!running) return;
        // The deferred step waits until all children and sub-scripts are done. It is cleared
        // before the call, so f can queue another.
        if (next != null && children.isEmpty() && subScripts.isEmpty()) {
            Function1 f = next;
            next = null;
            f.invoke(this);
        }
        // Only a GaitActor's first track counts. Other actors are treated as having finished their
        // animation.
        SpineTrackEntry main = actor instanceof GaitActor ? ((GaitActor) actor).trackEntries[0] : null;
        // Running is checked again, because f may have finished the script.
        if (running && next == null && children.isEmpty() && (main == null || main.isComplete())) checkPartnerReady();
    }

    public void startFinishing() {
    }

    // By default the part ends once the partner is done.
    public void checkPartnerReady() {
        if (partner != null && partner.state == PartnerState.FINISHED) finishScript();
    }

    public void logFinish() {
    }

    // Runs the task as a sub-script on this script's actor; onDone runs when it ends.
    public void addTask(ArenaHost task, Callback0 onDone) {
        // OnDone is hooked before the child starts, so a task that ends at once still calls it.
        if (onDone != null) task.onFinish.add(e -> onDone.invoke());
        startChild(this, task);
    }

    // Runs f (with this script) once the running tasks are done.
    public void thenRun(Function1 f) {
        next = f;
    }

    public void setDirection(int direction) {
        actor.setDirection(direction);
    }

    public void finishScript() {
        finish(null);
    }

    @Override
    public void onFinish() {
        logFinish();
    }
}
