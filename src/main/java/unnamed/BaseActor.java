package unnamed;

/** The base of grandpa's scenes: a scene script with an animator that plays on the actor's tracks. */
public abstract class BaseActor extends GrandpaScene {
    /**
     * Made together with the scene, before the constructor body runs.
     */
    public final AnimationTrackPlayer animator = new AnimationTrackPlayer(this);

    public BaseActor(String name) {
        super(name);
    }

    // The scene's motion, and the point it takes place at (NaN until placed).
    public final Transform transform = new Transform();
    /**
     * NaN rather than 0, so an unplaced point can't be taken for the origin.
     */
    public Vector2F waypoint = new Vector2F(Float.NaN, Float.NaN);

    public Transform getTransform() {
        return transform;
    }

    public Vector2F getWaypoint() {
        return waypoint;
    }

    // The actor that plays the scene.
    public yo.lib.mp.gl.landscape.actor.LandscapeActor getBody() {
        return getActor();
    }

    public AnimationTrackPlayer getAnimator() {
        return animator;
    }

    // Called when the scene is entered, before it starts.
    public void onEnter() {
    }

    public boolean isReadyToExit() {
        return true;
    }

    // The factor the actor's depth is scaled by while the scene runs.
    public float getDepthScale() {
        return 1.0f;
    }

    // ---- the scene's steps: queued one after another; when none is left the scene thinks of more ----
    public float elapsed;
    public boolean debug;
    public boolean finishRequested;
    public boolean persistent;
    public String activityName;
    // The way the scene starts (1: the actor is already in place, 2: he comes out) and where he is.
    public int mode;
    public SceneEnvironment environment;
    // The queued step running now (it blocks the queue until it is disposed).
    public ScriptElement current;

    /** Queues a step; it starts when the steps queued before it have ended. */
    public void enqueue(ScriptElement step, Callback0 onDone) {
        // The step is wrapped, so it starts only when the queue reaches it.
        actionQueue.add(startStep(step, onDone));
    }

    // Puts a step ahead of those already queued.
    public void enqueueFirst(ScriptElement step) {
        (actionQueue.blocked ? actionQueue.deferred : actionQueue.items).add(0, startStep(step, null));
        // A blocked queue puts the step at the head of deferred, and playQueue later moves
        // deferred ahead of items.
        actionQueue.flush();
    }

    public Callback0 startStep(ScriptElement step, Callback0 onDone) {
        return () -> {
            // The queue is blocked first, so no later step starts while this one runs; playQueue
            // releases it.
            actionQueue.setBlocked(true);
            // current is set before startChild, so isIdle sees the step as running from its start.
            current = step;
            startChild(step, onDone);
            return null;
        };
    }

    @Override
    public void addAction(ScriptElement step, Callback0 onDone) {
        enqueue(step, onDone);
    }

    public void addCommand(ScriptElement step, Callback0 onDone) {
        enqueue(step, onDone);
    }

    public void pushAction(ScriptElement step, Callback0 onDone) {
        enqueue(step, onDone);
    }

    public void enqueueRunning(ScriptElement step, Callback0 onDone) {
        enqueue(step, onDone);
    }

    public void addTrack(ScriptElement step, Object unused) {
        enqueue(step, null);
    }

    /** Queues a call (a function of nothing, or of the script) between the steps. */
    public void addCallback(Object callback) {
        // A callback that is neither a Function0 nor a Function1 is queued but does nothing.
        actionQueue.add((Callback0) () -> {
            if (callback instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) callback).invoke();
            else if (callback instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) callback).invoke(this);
            return null;
        });
    }

    public void runAction(ScriptElement step, Callback0 onDone) {
        enqueue(step, onDone);
    }

    // Starts a step at once, beside the queued ones.
    public final java.util.ArrayList<ScriptElement> parallel = new java.util.ArrayList<>();

    public void runParallel(ScriptElement step, Callback0 onDone) {
        // Recorded in parallel, so isIdle doesn't wait for this step.
        parallel.add(step);
        startChild(step, onDone);
    }

    // The steps queued so far are the last: the scene ends after them.
    public void proceed() {
        finish();
    }

    // The actor is taken over by the script; restoreDefaults gives him back his own gait and bounds.
    // A script prepared before it has its actor (grandpa's wander) takes no one over.
    public void prepare() {
        if (actor != null) getPerson().scripted = true;
    }

    public void restoreDefaults() {
        ArenaActions person = getPerson();
        person.scripted = false;
        // scripted is cleared before the walk mode is given back.
        person.setMode("walk");
    }

    // Lets the steps queued so far run, and ends the script after them.
    public void complete() {
        finish();
    }

    public void delay(long ms) {
        enqueue(new DelayAction(ms), null);
    }

    // Lets the queued steps run (after the running one); steps queued while the queue was held go first, in order.
    public void playQueue() {
        // While a step is running and not yet disposed, this does nothing.
        if (current != null && !current.disposed) return;
        actionQueue.items.addAll(0, actionQueue.deferred);
        actionQueue.deferred.clear();
        actionQueue.setBlocked(false);
        actionQueue.flush();
    }

    public void run() {
        playQueue();
    }

    // Steps run in parallel (runParallel) don't hold the scene: they end with it.
    public boolean isIdle() {
        // Example: with nothing queued and only a parallel step still running, the scene is idle;
        // any child not in parallel keeps it busy.
        return (current == null || current.disposed) && actionQueue.items.isEmpty() && actionQueue.deferred.isEmpty() && parallel.containsAll(children);
    }

    /** The scene ends once its queued steps are done. */
    @Override
    public void finish() {
        // Set even when the scene isn't idle, so step() ends the scene once the queue drains.
        finishRequested = true;
        if (running && isIdle()) super.finish(null);
    }

    @Override
    public void startLoading() {
        // Starting twice, or after finishing, does nothing.
        if (running || isFinished) return;
        // The queue is held while the hooks below add steps, so none starts before playQueue.
        actionQueue.setBlocked(true);
        doOnAdded();
        onCreate();
        onEnter();
        // A scene started with its actor at home (hidden; start mode 1 has him in place) first brings him out of the
        // door with the pair of createStep(1); the wander, which parks him there, leaves him in.
        boolean atHome = actor != null && !isStartMode(1) && !actor.isVisible() && !(this instanceof WanderScript);
        super.startLoading();
        // enqueueFirst puts the door step ahead of anything already queued.
        if (atHome) enqueueFirst(new HomeOutCommand(this, createStep(1)));
        initScene();
        applyClothes();
        playWorkout();
        // The queue is released only after every hook has queued its steps.
        playQueue();
    }

    // Ticks the scene: its steps, its fades, and more steps when the queue runs dry.
    public void step(long ms) {
        if (!running) return;
        // Milliseconds become seconds: 500 ms adds 0.5.
        elapsed += ms / 1000.0f;
        doTick(ms);
        updateFade(ms);
        onTick(ms);
        // running is checked again because the ticks above may have ended the scene.
        if (running && isIdle()) {
            if (!finishRequested) {
                // think may queue more steps; if it queues none, the scene is marked to finish.
                think();
                if (isIdle()) finishRequested = true;
            }
            if (finishRequested && isIdle()) super.finish(null);
        }
    }

    // The per-frame work of a scene, called by its actor's tick (the steps are ticked by step()).
    @Override
    public void tick(long ms) {
    }

    public void think() {
        playNextAction();
    }

    // Steps still queued are dropped before the running ones are disposed, so none starts while the scene ends.
    @Override
    public void cleanupLoads() {
        actionQueue.items.clear();
        actionQueue.deferred.clear();
        // The queue stays blocked, so nothing flushes while the children are disposed.
        actionQueue.setBlocked(true);
        super.cleanupLoads();
    }

    @Override
    public void onFinish() {
        doFinish();
        release();
        onRelease();
        // The actor walks on his own again: a scene's startWalking drops what it hung on his walk.
        startWalking();
        // Runs last, after the actor has his walk back.
        dispose();
    }

    public ScriptBehavior createExitAction() {
        // The actor must be an ArenaActions; a ControllerHost is used when he makes no behavior.
        ScriptBehavior exit = ((ArenaActions) actor).createBehavior();
        return exit != null ? exit : new ControllerHost((ArenaActions) actor);
    }

    // ---- hooks of the scenes (each scene fills the ones it needs) ----
    // The prop the scene works with, if any.
    public ProtoActor getPose() {
        return null;
    }

    public void doOnAdded() {
    }

    public void onCreate() {
    }

    public void initScene() {
    }

    public void applyClothes() {
    }

    public void playWorkout() {
    }

    /**
     * Default chain: playNextAction, then buildActions, doThinking, onTick() and onNext. A scene
     * overrides whichever link it needs.
     */
    public void playNextAction() {
        buildActions();
    }

    public void buildActions() {
        doThinking();
    }

    public void doThinking() {
        onTick();
    }

    /**
     * This no-argument onTick belongs to the think chain, not to the per-frame onTick(long).
     */
    public void onTick() {
        onNext();
    }

    public void onNext() {
    }

    // Whether the scene takes the named event of the arena.
    public boolean acceptsEvent(String name) {
        return true;
    }

    public void setState(int state) {
        // These share mode with the start-mode methods below.
        mode = state;
    }

    public boolean checkState(int state) {
        return mode == state;
    }

    public boolean hasState(int state) {
        return mode == state;
    }

    // The actor appears at the point of the zone.
    public void moveToZone(int zone) {
        placeAt(zone);
    }

    // Per-frame work of a landscape script.
    public void onTick(long ms) {
    }

    public void updateFade(long elapsedMs) {
    }

    public void doFinish() {
    }

    public void release() {
    }

    public void onRelease() {
    }

    public void dispose() {
    }

    public void startWalking() {
    }

    // Whether the scene may start now (what the pickers ask): each scene answers under one of these names.
    public boolean isAvailable() {
        // Chain: isAvailable, then shouldShow, canRunNow and isWinterAvailable; by default the
        // answer is true.
        return shouldShow();
    }

    public boolean shouldShow() {
        return canRunNow();
    }

    public boolean canRunNow() {
        return isWinterAvailable();
    }

    public boolean isWinterAvailable() {
        return true;
    }

    // The animation played instead of the given one (a turn, a live preview), or null for none.
    public String resolveAssetName(String name, boolean isLive) {
        // The default chain ends in resolveAsset, which returns null, meaning no substitute.
        return resolveAnimation(name, isLive);
    }

    public String resolveAnimation(String name, boolean turn) {
        return resolveAsset(name, turn);
    }

    public String resolveAsset(String name, boolean turn) {
        return null;
    }

    public boolean isAnimationAllowed(String name) {
        return true;
    }

    // Whether the actor may take the walk animation at path while the scene runs.
    public boolean isAllowedPath(String path) {
        return true;
    }

    // How much faster than his own pace the actor walks in the scene.
    public float getSpeedFactor() {
        return 1.0f;
    }

    public void pause(long ms) {
        delay(ms);
    }

    public LandscapeView getLandscapeView() {
        return getPerson().getLandscape().getView();
    }

    public float getTimeScale(int track, String animation) {
        return getDefaultTimeScale(track, animation);
    }

    public float getTrackSpeed(String id, String animation) {
        return 1.0f;
    }

    // How far into an animation the scene starts it (0 to 1).
    public float getAnimationProgress(String animationName, String skelAlias) {
        return 0.0f;
    }

    // The animation pair (actor's, door's) of a step of leaving home.
    public AnimationPair createStep(int step) {
        // Step 1 is the pair startLoading uses to bring the actor out of his door.
        kotlin.Pair<String, String> pair = getPerson().createHomeOutAnimation(step);
        return new AnimationPair(pair.getFirst(), pair.getSecond());
    }

    // ---- what the scenes read ----
    public float getElapsedTime() {
        return elapsed;
    }

    public Defaults getRandom() {
        // This gives Defaults.DEFAULT, while getRandomizer and getRandomness give Defaults.random.
        return Defaults.DEFAULT;
    }

    public RandomSource getRandomizer() {
        return Defaults.random;
    }

    public RandomSource getRandomness() {
        return Defaults.random;
    }

    public ArenaActions getPerson() {
        // A null actor gives null; any other actor that isn't an ArenaActions throws
        // ClassCastException.
        return (ArenaActions) actor;
    }

    public final ActorLayout layout = new ActorLayout();

    public ActorLayout getLayout() {
        return layout;
    }

    @Override
    public VillageArena getArena() {
        return getVillageArena();
    }

    public VillageArena getLandscape() {
        return getVillageArena();
    }

    public VillageArena getVillageArena() {
        // Reads through the person, so it needs an actor.
        return getPerson().getVillageArena();
    }

    public final ArenaPhysics physics = new ArenaPhysics();

    public ArenaPhysics getPhysics() {
        return physics;
    }

    public float getScale() {
        return actor.getScale();
    }

    // Queues a step.
    public void runScript(ScriptElement step, Callback0 onDone) {
        enqueue(step, onDone);
    }

    // A move of the actor is done.
    public void onStepComplete() {
    }

    // Where the actor is in his step cycle (-1 to 1; 0 standing).
    public float getWalkPhase() {
        return 0.0f;
    }

    public final SwimmingState swimmingState = new SwimmingState();

    public SwimmingState getSwimmingState() {
        return swimmingState;
    }

    public SceneFocus getScene() {
        return getPerson().stageScene;
    }

    public Motion getMotion() {
        return getPerson().motion;
    }

    public void setSwimMode(int mode) {
        swimmingState.mode = mode;
    }

    // Queues a swim to a numbered point, shifted by (x, z).
    public void swimTo(float x, float z, int point) {
        MoveAction move = new MoveAction(point);
        move.target = new Vector2F(x, z);
        // The swim command is queued before the move, so it runs first.
        enqueue(new SwimCommand(this, 1), null);
        enqueue(move, null);
    }

    // Queues a wait (see WaitCommand's kinds).
    public void waitFor(int kind) {
        enqueue(new WaitCommand(this, kind), null);
    }

    public LandscapeHost getLandscapeHost() {
        return getPerson().getLandscapeHost();
    }

    public LandscapeContext getLandscapeContext() {
        return getPerson().getContext();
    }

    public SceneEnvironment getEnvironment() {
        // Made once, on first request, from the context of that moment.
        if (environment == null) environment = new SceneEnvironment(getLandscapeContext());
        return environment;
    }

    public SceneEnvironment getCondition() {
        return getEnvironment();
    }

    public SceneEnvironment getConditions() {
        return getEnvironment();
    }

    public String getSeasonId() {
        return getLandscapeContext().model.seasonInfo.getSeasonId();
    }

    public String getSeason() {
        return getSeasonId();
    }

    public ArenaPoints getPoints() {
        return getPerson().points;
    }

    public ArenaPoints getSpawnSet() {
        return getPoints();
    }

    public ArenaEvents getDispatcher() {
        return getPerson().events;
    }

    public ArenaEvents getDirector() {
        return getDispatcher();
    }

    public ArenaEvents getEventDispatcher() {
        return getDispatcher();
    }

    public SoundPlayer getSoundContext() {
        return actor.getSoundPlayer();
    }

    public SoundPlayer getAudio() {
        return getSoundContext();
    }

    // The actor's place on the ground (x, z).
    public Vector2F getWorldPoint() {
        // A new vector on every call; the height is left out.
        return new Vector2F(actor.getWorldX(), actor.getWorldZ());
    }

    /**
     * These all make the same test against mode, under different names.
     */
    public boolean hasStartFlag(int flag) {
        return mode == flag;
    }

    public boolean hasMode(int flag) {
        return mode == flag;
    }

    public boolean isStartMode(int flag) {
        return mode == flag;
    }

    public boolean isAtPlace(int flag) {
        return mode == flag;
    }

    public boolean isFirstRun(int flag) {
        return mode == flag;
    }

    public void clearStartMode(int flag) {
        // Clears only when the given flag is the current mode; otherwise mode stays as it is.
        if (mode == flag) mode = 0;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void applyMode(int mode) {
        this.mode = mode;
    }

    public void setPlace(int mode) {
        this.mode = mode;
    }

    public void setDirection(int direction) {
        actor.setDirection(direction);
    }

    public void placeAt(Vector2F p) {
        // coords[0] is x and coords[1] is z on the ground.
        actor.setWorldX(p.coords[0]);
        actor.setWorldZ(p.coords[1]);
    }

    public void placeAt(int point) {
        // Places the actor at the position of the numbered point from getPoints().
        placeAt(getPoints().get(point).position);
    }

    public void jumpTo(Vector2F p) {
        placeAt(p);
    }
}
