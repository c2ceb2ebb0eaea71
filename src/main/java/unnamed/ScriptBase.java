package unnamed;

/**
 * A script of an actor's idle life: the wander script that decides what he does next when its queue runs dry
 * (chooseBehavior; when it chose nothing, onExit may take over and keep the script going), and the scripts it picks
 * from at random (isAvailable, getWeight) or queues; a queued script runs as one step.
 */
public abstract class ScriptBase extends BaseActor {
    // The id logged when the script is picked, and its weight in the random pick.
    public String id;
    /**
     * It defaults to 1, so a subclass that sets no weight weighs the same as any other in the
     * random pick.
     */
    public float weight = 1.0f;

    public ScriptBase(String name) {
        super(name);
        // The logged id starts as the name, and a subclass may set another.
        id = name;
    }

    public float getWeight() {
        return weight;
    }

    // Picks the next activity; true when one was started.
    public boolean chooseBehavior() {
        // The base picks nothing; a subclass that does not override this falls through to onExit.
        return false;
    }

    // Called when chooseBehavior chose nothing; true keeps the script going (otherwise it ends).
    public boolean onExit() {
        // The base returns false, so the script ends unless a subclass keeps it going.
        return false;
    }

    // Answers an activity another actor offers (such as "activity_mermaid").
    public ReactionResult handleReaction(String activity) {
        return ReactionResult.REJECT;
    }

    @Override
    public void think() {
        // Order matters here. onExit runs only when chooseBehavior started nothing, and the
        // default think runs only when both return false.
        if (!chooseBehavior() && !onExit()) super.think();
    }

    // The target the scene's actor keeps to (null: none).
    public ArenaTarget getLazyState() {
        return null;
    }

    // Whether the scene lets the named activity of another actor pass it by.
    public boolean isSkippedName(String name) {
        // The default is true, so every activity passes unless a subclass says otherwise.
        return true;
    }

    // The scene's body, run once when nothing is queued yet: it queues the scene's steps.
    public boolean executed;

    public void execute() {
    }

    @Override
    public void onNext() {
        // The flag makes execute run at most once however often onNext is called; it is never
        // reset here.
        if (executed) return;
        executed = true;
        execute();
    }

    public VillageArena getHost() {
        return getVillageArena();
    }

    // The steps queued and not started yet.
    public ScriptQueue getCommandQueue() {
        return actionQueue;
    }

    /** Queues a script: it runs on this script's actor as one step. */
    public void enqueue(ActionCallback script, Callback0 onDone) {
        // The script is wrapped so the queue treats it as one step that lasts until the script
        // finishes.
        enqueue(new ScriptRunStep(script), onDone);
    }

    public void addStep(ActionCallback script, Callback0 onDone) {
        enqueue(script, onDone);
    }

    public void addPause(long ms) {
        delay(ms);
    }

    public void startScript(ActionCallback script, Callback0 onDone) {
        enqueue(script, onDone);
    }

    public void addScript(ActionCallback script, Callback0 onDone) {
        enqueue(script, onDone);
    }

    public void addScript(ScriptElement step, Callback0 onDone) {
        enqueue(step, onDone);
    }

    // Queues a call (a function of nothing or of the script) between the steps.
    public void runAction(Object call) {
        // A Callback0 goes straight on the queue; any other kind of call goes to addCallback.
        if (call instanceof Callback0) actionQueue.add((Callback0) call);
        else addCallback(call);
    }

    public void enqueueDelayed(ActionCallback script) {
        enqueue(script, null);
    }

    // Puts a script ahead of the queued steps.
    public void enqueueNow(ActionCallback script, Callback0 unused) {
        enqueueFirst(new ScriptRunStep(script));
    }

    public void enqueueStep(ScriptElement step, Callback0 onDone) {
        enqueue(step, onDone);
    }

    public void schedule(ScriptElement step) {
        enqueue(step, null);
    }

    // Queues a call between the steps.
    public void onComplete(Callback0 call) {
        actionQueue.add(call);
    }

    // Drops the queued steps and ends the running one.
    public void interrupt() {
        // Both lists are cleared, else steps deferred behind a blocking step would still run when
        // it ends.
        actionQueue.items.clear();
        actionQueue.deferred.clear();
        // The disposed check keeps the running step from being disposed twice.
        if (current != null && !current.disposed) current.dispose();
    }

    public static void runScript(ScriptBase owner, ActionCallback script) {
        owner.enqueue(script, null);
    }

    public ContextWeather getWeatherState() {
        return getLandscapeContext().model.weather;
    }

    public TimerState getTimerState() {
        return getHost().timerState;
    }

    public ArenaActions getCompanion() {
        return getHost().getGrandpa().companion;
    }

    public DogModel getDogModelUnused() {
        return getHost().getDog();
    }
}
