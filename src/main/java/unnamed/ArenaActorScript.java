package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import kotlin.jvm.functions.Function1;

/**
 * A behaviour of an arena animal: startBehavior sets its pose, playBehaviorSound plays its
 * animations; when the timeout runs out onBehaviorEnd may play an ending, after which the script
 * finishes, onBehaviorReset clears what it held and the finish action runs.
 */
public abstract class ArenaActorScript extends ArenaHost implements ActorStandController {
    // The chance this behaviour is picked when the animal chooses what to do next.
    public float probability = 1.0f;
    /**
     * A negative value means no timeout; doTick counts down only from 0 or more.
     */
    public long timeoutMs = -1;
    public boolean ending;
    public SpineTrackEntry endEntry;
    public Function1 finishAction;

    public ArenaActorScript(String name) {
        super(name);
    }

    public ArenaActorScript() {
        this(null);
    }

    public PreconditionResult checkEvent(String event) {
        return checkPrecondition(event);
    }

    public void startBehavior() {
    }

    public void playBehaviorSound() {
    }

    public void onBehaviorEnd() {
    }

    public void onBehaviorReset() {
    }

    public void setTimeout(long ms) {
        timeoutMs = ms;
    }

    public void setOnFinish(Function1 action) {
        finishAction = action;
    }

    public void runAction(ScriptElement action, Callback0 onDone) {
        startChild(action, onDone);
    }

    public void runSubScript(ArenaHost script, Callback0 onDone) {
        // Added before startChild, so the callback is in place whenever the script finishes.
        if (onDone != null) script.onFinish.add(e -> onDone.invoke());
        startChild(this, script);
    }

    // A start animation left by startBehavior plays out before playBehaviorSound plays the behaviour's own.
    public SpineTrackEntry startEntry;

    @Override
    public void onStart() {
        SpineTrackEntry before = mainEntry();
        startBehavior();
        // A different track-0 entry after startBehavior means it started an animation; onRun and
        // doTick wait for it to complete.
        startEntry = mainEntry() != before ? mainEntry() : null;
    }

    @Override
    public void onRun() {
        // While a start animation plays, doTick plays the behaviour once that animation completes.
        if (running && startEntry == null) playBehaviorSound();
    }

    private SpineTrackEntry mainEntry() {
        // Null for an actor that is not a GaitActor, so such a script never waits on a start or an
        // end animation.
        return actor instanceof GaitActor ? ((GaitActor) actor).trackEntries[0] : null;
    }

    @Override
    public void doTick(long ms) {
        super.doTick(ms);
        if (!running) return;
        if (ending) {
            // Without an end entry, the script finishes on the next tick.
            if (endEntry == null || endEntry.isComplete()) finish(null);
            return;
        }
        if (startEntry != null && startEntry.isComplete()) {
            startEntry = null;
            playBehaviorSound();
        }
        if (timeoutMs >= 0) {
            // With 1000 ms left and 400 ms ticks, it ends on the third tick (600, 200, -200).
            timeoutMs -= ms;
            if (timeoutMs <= 0) endBehavior();
        }
    }

    // Ends the behaviour: an ending animation started by onBehaviorEnd plays out before the script finishes.
    public void endBehavior() {
        // A second call, or a call during the ending, does nothing.
        if (ending) return;
        ending = true;
        SpineTrackEntry before = mainEntry();
        onBehaviorEnd();
        endEntry = mainEntry() != before ? mainEntry() : null;
        // Without an ending animation the script finishes at once, if it is still running.
        if (endEntry == null && running) finish(null);
    }

    @Override
    public void onFinish() {
        // The reset runs before the finish action, so the action sees a cleared script.
        onBehaviorReset();
        if (finishAction != null) finishAction.invoke(this);
    }
}
