package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * The script of an arena actor. startLoading runs onStart then onRun; child steps started with
 * startChild run one at a time and complete the script when asked (completeAction); finishing
 * disposes the running child and calls onFinish.
 */
public abstract class ArenaHost extends ScriptHost {
    /**
     * The steps running now. Each one leaves this list when it is disposed, through the listener
     * added in startChild.
     */
    public final ArrayList<ScriptElement> children = new ArrayList<>();
    public int priority;
    // The script's sounds, its animation speed and the track entries it chains.
    public final SoundPool soundPool = new SoundPool();
    public float timeScale = 1.0f;
    public final ArrayList<TrackLink> trackLinks = new ArrayList<>();
    public float speed = 1.0f;
    public boolean debugReady;
    // The shared context of a script and the sub-scripts it hands it to.
    public Object scriptContext;

    // The offset added to a placed actor's world x,y.
    public static final Vector2F positionOffset = new Vector2F(0f, 0f);
    public yo.lib.mp.gl.landscape.arena.Arena arena;

    // Set while the actor may not turn around; attached while the actor is in its landscape.
    public boolean turnsDisabled;
    public boolean attached = true;

    public yo.lib.mp.gl.landscape.arena.LandscapeArena getLandscapeArena() {
        return (yo.lib.mp.gl.landscape.arena.LandscapeArena) actor.getLandscape();
    }

    public ScriptPlayer getScriptPlayer() {
        // Makes a new player on every call; nothing is cached.
        return new ScriptPlayer(this);
    }

    // The queue of the script's actions.
    public ScriptQueue getActionController() {
        return actionQueue;
    }

    public AnimationTrackPlayer animationPlayer() {
        return new AnimationTrackPlayer(this);
    }

    // Lets the actor go from the actor it rides on, if any; attached then tells whether it is still in a landscape.
    public void detach() {
        // Only a GaitActor that rides on another actor is let go; any other actor is left as it
        // is.
        if (actor instanceof GaitActor && ((GaitActor) actor).attachedTo != null) ((GaitActor) actor).attachedTo.detachActor((GaitActor) actor);
        // Recomputed after letting go: false when there is no actor or the actor has no parent.
        attached = actor != null && actor.parent != null;
    }

    // Takes the actor off the stage.
    public void remove() {
        if (actor != null) actor.removeFromParent();
        attached = false;
    }

    // Starts the script on this script's actor beside it; onFinish gets it when it ends.
    public void startHost(ArenaHost script, kotlin.jvm.functions.Function1 onFinish) {
        // Wrapped so the callback gets the started script. A null callback adds no listener.
        if (onFinish != null) script.onFinish.add(e -> onFinish.invoke(script));
        BaseScript.startChild(this, script);
    }

    // The script's actor as the display object it is.
    public LandscapeActor getDisplayObject() {
        return actor;
    }

    public ArenaHost(String name) {
        this.name = name;
    }

    // Readies the script before it runs on an actor (a BaseActor takes its person over).
    public void prepare() {
    }

    // Gives the script the actor it runs on.
    public void attach(LandscapeActor actor) {
        setActor(actor);
    }

    // The host this one runs inside (see NestedHost), or null.
    public ArenaHost parentHost;

    public ArenaHost getParent() {
        return parentHost;
    }

    // Typed Object: scripts of an arena actor return their own arena (a VillageArena, the pig's runner ...).
    public Object getArena() {
        return arena;
    }

    // The scene's step; advance moves on to the next one.
    public int step;

    public void advance() {
        // The step is raised before the hook runs, so onAdvance sees the new value.
        step++;
        onAdvance();
    }

    public void onAdvance() {
    }

    public void finishScript() {
        // Same as completeAction: the whole script ends.
        finish(null);
    }

    public void runActions(ScriptElement action, Callback0 onDone) {
        startChild(action, onDone);
    }

    // Adds a step playing the clip once.
    public static void runClip(ArenaHost host, String name) {
        queueAnimation(host, name);
    }

    public SoundPlayer getSoundManager() {
        return getSoundPlayer();
    }

    public LandscapeActor getModel() {
        return actor;
    }

    public DisplayContainer getRoot() {
        // Null when the script has no actor.
        return actor != null ? actor.parent : null;
    }

    @Override
    public void doStart() {
        // Set before onStart, so the hooks already see the script as active.
        isActive = true;
        onStart();
        // onRun is called only if the script is still running after onStart.
        if (running) onRun();
    }

    @Override
    public void cleanupLoads() {
        // Loops over a copy because disposing a child fires its listener, which removes it from
        // children during the loop.
        for (ScriptElement child : new ArrayList<>(children)) child.dispose();
        children.clear();
        isActive = false;
        // Runs after every child is disposed and isActive is false.
        onFinish();
    }

    @Override
    public void doTick(long ms) {
        // Loops over a copy because a tick may dispose a child and take it out of the list.
        // Milliseconds become seconds, so 16 ms gives 0.016.
        for (ScriptElement child : new ArrayList<>(children)) {
            // Disabled or already disposed children are skipped.
            if (child.enabled && !child.disposed) child.tickWithDelta(ms / 1000.0f);
        }
    }

    public SoundPool getSoundPool() {
        return soundPool;
    }

    public void onStart() {
    }

    public void onRun() {
    }

    public void onFinish() {
    }

    /** Starts a step of this script; the callback, when given, runs once the step is disposed. */
    public void startChild(ScriptElement child, Callback0 onDone) {
        // The owner is set before the first tick, so the step can reach its script at once.
        child.script = this;
        children.add(child);
        // Added before the removal listener, so onDone is registered first.
        if (onDone != null) child.lifecycle.add(e -> onDone.invoke());
        // Once the step is gone, an auto-finishing script that is still running ends when no steps
        // are left.
        child.lifecycle.add(e -> {
            children.remove(child);
            // An auto-finishing script ends when its last step is done.
            if (autoFinish && children.isEmpty() && running) completeAction();
        });
        // The step gets its first tick inside this call.
        child.tick();
    }

    // Hooks of scene scripts: a spine event of the actor's animation, the scene hidden or shown, a tick of a match.
    public void onSpineEvent(rs.lib.mp.spine.SpineTrackEntry entry, String name) {
    }

    public void onSceneHide() {
    }

    public void onSceneShow() {
    }

    public void onMatchTick() {
    }

    public SoundPlayer getSoundContext() {
        return getSoundPlayer();
    }

    // Start flags of the script (bit numbers).
    public int flags;

    public boolean hasFlag(int flag) {
        // The flag is a bit number, so flag 3 tests mask 8. Java takes the shift count mod 32, so
        // 32 tests the same bit as 0.
        return (flags & (1 << flag)) != 0;
    }

    public void addTask(ScriptElement task, Callback0 onDone) {
        startChild(task, onDone);
    }

    public void runTask(ScriptElement task, Callback0 onDone) {
        startChild(task, onDone);
    }

    // The sequences played, in order; a sequence's sound plays on the script's sound player.
    public final ArrayList<String> sequences = new ArrayList<>();

    // The animations (frames) the script plays, in the order registered.
    public final ArrayList<String> frames = new ArrayList<>();

    public static void registerFrame(ArenaHost host, String name) {
        host.frames.add(name);
    }

    public static void playSequence(ArenaHost host, String name) {
        host.sequences.add(name);
        // Sound plays only with an actor, and the name gets ".ogg" appended: "moo" plays
        // "moo.ogg". The sequence is recorded either way.
        if (host.actor != null) SoundPlayer.play(host.getSoundPlayer(), name + ".ogg", 1.0f, 2);
    }

    public void add(ScriptElement child, Callback0 onDone) {
        startChild(child, onDone);
    }

    // Runs a step given as a function of this script, before the steps added after it.
    public void addFunction(ObjectFunction function) {
        // Runs at once, inside this call.
        function.invoke(this);
    }

    // The animation (frame) the script's actor shows: set on its spine object, when it has one (its track entry).
    public String frameName;

    public static rs.lib.mp.spine.SpineTrackEntry setFrame(ArenaHost host, String name) {
        host.frameName = name;
        // frameName is recorded even without an actor or spine object. In that case nothing plays
        // and the result is null. Plays on track 0.
        return host.actor != null && host.actor.spineObject != null ? host.actor.spineObject.setAnimation(0, name, false, false) : null;
    }

    // Hooks of a script that takes part in a joint play (InteractionPartner).
    public void onActivate() {
    }

    public void onAttach() {
    }

    public void onDispose() {
    }

    public void onRelease() {
    }

    public void addAction(ScriptElement child, Callback0 onDone) {
        startChild(child, onDone);
    }

    /** The current step of the script is done: the script finishes. */
    public void completeAction() {
        finish(null);
    }

    public rs.lib.mp.spine.SpineObject getSpineObject() {
        // Needs an actor whose content is a SpineObject; otherwise the cast throws.
        return (rs.lib.mp.spine.SpineObject) actor.content;
    }

    public SoundPlayer getSoundPlayer() {
        // Needs a non-null actor.
        return actor.getSoundPlayer();
    }

    public float getDefaultTimeScale(int track, String animName) {
        return 1.0f;
    }

    // Debug logging of this script's animations starts from the next call on.
    public void prepareDebug() {
        debugReady = true;
    }

    public float getMixDuration(String from, String to) {
        return 0.25f;
    }

    public String[] getTransitionAnimations(String from, String to) {
        return new String[0];
    }

    // Whether this script lets the given condition take over its actor; a script that can't be interrupted refuses.
    public PreconditionResult checkPrecondition(Object condition) {
        return interruptible ? PreconditionResult.PASS : PreconditionResult.REJECT;
    }

    public void cancel(Object reason) {
        // The reason is not passed on.
        cancel();
    }

    // Plays the animation once on the main track of the script's actor.
    // A scene (BaseActor) plays it as its next step, after those queued before it.
    public static rs.lib.mp.spine.SpineTrackEntry playAnimation(ArenaHost host, String name) {
        // A BaseActor queues the animation behind its earlier steps and returns null. Any other
        // host needs its actor to be a GaitActor for the cast.
        if (host instanceof BaseActor) {
            ((BaseActor) host).enqueue(new PlayAnimationAction(host, name), null);
            return null;
        }
        return GaitActor.playMainAnimation((GaitActor) host.actor, name, 2);
    }

    // Plays animations on the tracks of the script's actor.
    public AnimationTrackPlayer getAnimator() {
        return new AnimationTrackPlayer(this);
    }

    // Adds a step walking the script's actor to a numbered point of the arena.
    public static void addGoTo(ArenaHost host, int point) {
        // The step is queued with no completion callback.
        host.addAction(new AnimateAction(point, null, 6), null);
    }

    public static void walkTo(ArenaHost host, int point) {
        addGoTo(host, point);
    }

    // Adds a step playing a scene (an animation of the actor, such as "mini_scene/scratch_head") once.
    public static void showScene(ArenaHost host, String name) {
        queueAnimation(host, name);
    }

    // Adds a step playing the animation once.
    public static void queueAnimation(ArenaHost host, String name) {
        host.addAction(new PlayAnimationAction(host, name), null);
    }

    public static rs.lib.mp.spine.SpineTrackEntry playAnimationLoop(ArenaHost host, String name) {
        // Like playAnimation, but it passes 0 where that passes 2, and it never queues for a
        // BaseActor.
        return GaitActor.playMainAnimation((GaitActor) host.actor, name, 0);
    }

    public TrackController getTrackController() {
        return new TrackController(this);
    }

    // The actor the script's tracks play on.
    public yo.lib.mp.gl.landscape.actor.LandscapeActor getTarget() {
        return actor;
    }

    public void setTarget(yo.lib.mp.gl.landscape.actor.LandscapeActor target) {
        actor = target;
    }

    // Whether the script lets its actor start the named action now.
    public ActionResult checkAction(String name) {
        return interruptible ? ActionResult.ACCEPT : ActionResult.REJECT;
    }

    // Whether the scene plays over and over, and how it moves its actor.
    public boolean repeat;
    public final MoveSettings moveSettings = new MoveSettings();

    public MoveSettings getMoveSettings() {
        return moveSettings;
    }

    public boolean autoFinish;

    // A chance of one in (n + 1).
    public boolean hasChance(int n) {
        // n must be 0 or more, or nextInt throws. With n = 3 the chance is 1 in 4; n = 0 is always
        // true.
        return Randoms.generator.nextInt(n + 1) == 0;
    }

    public void runScript(ScriptElement step, Callback0 onDone) {
        startChild(step, onDone);
    }
}
