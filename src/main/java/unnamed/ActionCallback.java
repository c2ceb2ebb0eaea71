package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * A script run by an actor: started once (startLoading), ticked by the actor's frame clock,
 * finished or cancelled once (cleanupLoads then runs and onFinish listeners are told).
 */
public class ActionCallback {
    public String name;
    public LandscapeActor actor;
    public Frame ticker;
    public boolean running;
    /**
     * running and isRunning are always set together and must stay in step; the same goes for
     * cancelled and isCancelled.
     */
    public boolean isRunning;
    public boolean cancelled;
    // Set when the action has run to its end.
    public boolean done;
    public boolean isCancelled;
    public boolean isFinished;
    // Set once a handler has taken the action.
    public boolean consumed;
    public final Signal onFinish = new Signal();
    public final ScriptQueue actionQueue = new ScriptQueue(0);

    public ActionCallback() {
    }

    public LandscapeActor getActor() {
        return actor;
    }

    public void setActor(LandscapeActor actor) {
        this.actor = actor;
    }

    // The frame the action is at, set from its clock's frame number.
    public int frameIndex;

    public Frame getFrame() {
        return ticker;
    }

    public void setFrame(int index) {
        // Only stores the index; getFrame still returns the ticker.
        frameIndex = index;
    }

    public Frame getTicker() {
        return ticker;
    }

    public void setTicker(Frame ticker) {
        this.ticker = ticker;
    }

    public ScriptQueue getActionQueue() {
        return actionQueue;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts the script. */
    public void startLoading() {
        // A running or finished script cannot start again, so start() after finish does nothing.
        if (running || isFinished) return;
        running = true;
        isRunning = true;
        doStart();
    }

    public void doStart() {
    }

    /** Called once when the script ends, before onFinish listeners. */
    public void cleanupLoads() {
    }

    public void tick(long ms) {
        // Ticks before the start or after the finish are dropped.
        if (running) doTick(ms);
    }

    public void doTick(long ms) {
    }

    public void finish(Object result) {
        // Only the first finish or cancel goes through; later calls return here.
        if (isFinished) return;
        // isFinishing is set before cleanupLoads, so cleanup sees it while running is still true.
        isFinishing = true;
        cleanupLoads();
        running = false;
        isRunning = false;
        isFinished = true;
        // Listeners run after every flag is set, so they see isFinished true and isRunning false.
        onFinish.dispatch(this);
    }

    // Ends the script as done.
    public void complete() {
        finish(null);
    }

    public void finish() {
        finish(null);
    }

    public void cancel() {
        if (isFinished) return;
        // The cancel flags are set before finish, so onFinish listeners already read isDone() as
        // false.
        cancelled = true;
        isCancelled = true;
        finish(null);
    }

    // Whether the action ran to its end (not cancelled).
    public boolean isDone() {
        // Example: a cancelled script has isFinished true but isDone false.
        return isFinished && !isCancelled && !cancelled;
    }

    // The script's name (a script runs no sub-scripts of its own), for summaries.
    public String joinToString(String separator) {
        return String.valueOf(name);
    }

    // Set once the script has begun to finish.
    public boolean isFinishing;

    // Tells f whether the script ran to its end once it has finished.
    public void addOnFinish(kotlin.jvm.functions.Function1 f) {
        // isDone() is read when the finish is dispatched, not when the listener is added.
        onFinish.add(e -> f.invoke(isDone()));
    }

    public void start() {
        startLoading();
    }

    public boolean paused;
    // Set when a debug command starts the script (a forced run, not the actor's own choice).
    public boolean flag;

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
