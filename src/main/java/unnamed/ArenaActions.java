package unnamed;

import java.util.LinkedHashSet;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A person of the village arena (grandpa, grandma): clothes and hats picked from the weather,
 * the walk and run gaits, items held in hand, the home-out mood and the scripts it runs.
 */
public class ArenaActions extends SpriteWalker {
    // Asset sets an actor loads on demand (index 2: the fishing props).
    public static final String[] assetKeys = {"default", "seasonal", "fishing"};

    // The animation playing on the main track (slot 0).
    public final String[] currentAnimation = {""};
    // Set when the actor's spine state data is shared with another actor (events are then registered once).
    public boolean isStateDataShared;
    public final ActorAssets assetLoader = new ActorAssets();
    /**
     * Skin name to variant number; setVariant picks skins from it.
     */
    public java.util.Map<String, Integer> skinIds = new java.util.HashMap<>();
    public String rainClothAnimation;
    public String[] clothAnimations = new String[0];
    public String[] hatSlots = new String[0];
    public final java.util.ArrayList<String> extraClothAnimations = new java.util.ArrayList<>();
    public String clothesAnimation;
    public float actorHeight;
    public float collisionRadius;
    public float stepDistance;
    public float speedFactor = 1.0f;
    public boolean isPerson;
    public boolean scripted;
    /**
     * Matched against the values of skinIds by setVariant.
     */
    public int variant;
    public WalkAnimation walkAnimation;
    public WalkAnimation runAnimation;
    public Object tapCallback;
    // Items the actor holds or carries, by name.
    public final java.util.LinkedHashMap<String, ActorItem> items = new java.util.LinkedHashMap<>();
    // The host of the landscape the actor lives in.
    public final LandscapeHost landscapeHost = new LandscapeHost();
    // The numbered points of the arena the actor walks to (its layout's path).
    public ArenaPoints points = villageArena.layout.path;
    // The arena's named events the actor's scenes listen to.
    public ArenaEvents events = new ArenaEvents();
    // The scene of the arena as its actors share it, and how the actor moves.
    public SceneFocus stageScene = new SceneFocus();
    public final Motion motion = new Motion();
    // "walk" or "run".
    public String mode = "walk";

    // The walk the actor was last sent on: its mode, target and speed.
    public WalkMode walkMode;
    public Object walkTarget;
    public int walkSpeed;

    // The outfit (skin) the actor wears for an activity, and the activity's name.
    public String outfit;
    // The joint activity the actor is in (GaitActor's "activity" is the activity's name).
    public JointActivity jointActivity;

    public void setOutfit(String outfit) {
        // The skin switches at once, not on the next activity.
        this.outfit = outfit;
        setSkinName(outfit);
    }

    public void setActivityName(String name) {
        setActivity(name);
    }

    // Calls the function with this actor once it is free (now, when no script runs).
    public void whenFree(kotlin.jvm.functions.Function1<? super yo.lib.mp.gl.landscape.arena.ArenaActor, ?> f) {
        runWhenIdle(f);
    }

    public static void startWalk(ArenaActions actor, WalkMode mode, Object target, int speed) {
        // Only stores the walk's fields; the string mode is set to "walk" whatever WalkMode is
        // passed.
        actor.walkMode = mode;
        actor.walkTarget = target;
        actor.walkSpeed = speed;
        actor.setMode("walk");
    }

    public ArenaActions(VillageArena arena) {
        super(arena);
    }

    public VillageArena getVillageArena() {
        return villageArena;
    }

    // The landscape of the actor's arena.
    public LandscapeImpl getLandscape() {
        return villageArena.getLandscapeImpl();
    }

    public LandscapeHost getLandscapeHost() {
        // The host's landscape is refreshed on every call, so it follows the arena's current
        // landscape.
        landscapeHost.landscape = getLandscape();
        return landscapeHost;
    }

    public LandscapeContext getContext() {
        return getLandscape().getContext();
    }

    public float getShadowScale() {
        return 0.1f;
    }

    public float getShadowAlpha() {
        return 0.5f;
    }

    public float getActorScale() {
        return getScale();
    }

    @Override
    public int getVariant() {
        return variant;
    }

    public void setVariant(int variant) {
        this.variant = variant;
        // Compares by value, since variant is an int. Every matching skin is applied in HashMap
        // order, which is not fixed; if none matches, the skin stays as it was.
        for (java.util.Map.Entry<String, Integer> e : skinIds.entrySet()) {
            if (e.getValue() == variant) setSkinName(e.getKey());
        }
    }

    public void setMode(String mode) {
        // Any string is accepted; "walk" and "run" are the ones this class uses.
        this.mode = mode;
    }

    public AnimationTemplate getRunProfile() {
        return getGaitRun();
    }

    // The actor's hit bounds as he stands, and while he pulls a sled.
    public HitRect getDefaultBounds() {
        // With radius 10 and height 50 this is (-10, 10, -50, 0).
        return new HitRect(-collisionRadius, collisionRadius, -actorHeight, 0.0f);
    }

    public HitRect getSledBounds() {
        // The left side reaches four radii out: radius 10 and height 50 give (-40, 10, -50, 0).
        return new HitRect(-collisionRadius * 4.0f, collisionRadius, -actorHeight, 0.0f);
    }

    public void setAnimationSet(AnimationTemplate gait) {
        setGaitWalk(gait);
    }

    // Shows the skin part (the sled on the given slot and track).
    public void setSkin(int track, int slot, String skin) {
        GaitActor.playAnimation(this, track, skin, true, false, 1.0f, 0.0f, 0);
    }

    public void setGroundLevel(float level) {
        // The ground level is kept as the actor's worldY.
        worldY = level;
    }

    public void setCollisionRadius(float radius) {
        collisionRadius = radius;
    }

    // A gait that plays steps gets "step_left"/"step_right" events on the frames its feet land (heard while it walks,
    // AnimateAction); like the actor's other events, only on state data it owns.
    public void setWalkAnimation(WalkAnimation animation) {
        walkAnimation = animation;
        if (animation.playSteps && !isStateDataShared) {
            spine.stateData.addEvent(animation.animationName, animation.leftStepFrame, "step_left");
            spine.stateData.addEvent(animation.animationName, animation.rightStepFrame, "step_right");
        }
    }

    public void setRunAnimation(WalkAnimation animation) {
        runAnimation = animation;
    }

    public void setTapCallback(Object callback) {
        tapCallback = callback;
    }

    public void addClothAnimation(String name) {
        extraClothAnimations.add(name);
    }

    // Called when a script of this actor finishes.
    public void doScriptFinish(ActionCallback callback) {
    }

    public void resetAnimation() {
        // An empty name means no main-track animation is recorded.
        currentAnimation[0] = "";
    }

    // Registers the spine events and gaits of the actor, once its spine is loaded.
    public void registerAnimationEvents() {
    }

    @Override
    public void setupAnimations() {
        registerAnimationEvents();
    }

    public ScriptBehavior createBehavior() {
        return null;
    }

    public void onAnimationEnd() {
    }

    // Plays the animations one after another on the main track.
    public void playAnimations(String[] names) {
        // Each animation is queued with no delay behind whatever already plays on track 0.
        for (int i = 0; i < names.length; i++) {
            spine.getState().addAnimation(0, names[i], false, 0.0f);
        }
        // Records the last one, which is left playing at the end; an empty array changes nothing.
        if (names.length != 0) currentAnimation[0] = names[names.length - 1];
    }

    public LinkedHashSet<String> getPreloadAnimations() {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        // An empty set when there is no default animation.
        if (defaultAnimation != null) set.add(defaultAnimation);
        return set;
    }

    public String getClothesAnimation() {
        // The first of clothAnimations, or null when there are none.
        return clothAnimations.length != 0 ? clothAnimations[0] : null;
    }

    public void setClothesAnimation(String name) {
        clothesAnimation = name;
        // Clothes play on track 2. A name the skeleton lacks is stored but not played, and null
        // plays nothing.
        if (name != null && spine.getState().hasAnimation(name)) spine.getState().setAnimation(2, name, false);
    }

    public void setClothes(String name) {
        setClothesAnimation(name);
    }

    public void setCloth(String name) {
        setClothesAnimation(name);
    }

    public void setClothing(String name) {
        // Null falls back to the first cloth animation, which may itself be null.
        setClothesAnimation(name != null ? name : getClothesAnimation());
    }

    public void updateWeatherFactor() {
    }

    // How the weather sits with the actor is drawn as it comes on the stage and on each change of the landscape's weather.
    public final EventListener weatherFactorListener = e -> updateWeatherFactor();

    @Override
    public void doStageAdded() {
        super.doStageAdded();
        updateWeatherFactor();
        // The same listener object is added here and removed in doStageRemoved, so the removal
        // finds it.
        getContext().model.weather.onChange.add(weatherFactorListener);
    }

    @Override
    public void doStageRemoved() {
        super.doStageRemoved();
        getContext().model.weather.onChange.remove(weatherFactorListener);
    }

    // The animations of leaving home (the actor's, the door's).
    public kotlin.Pair<String, String> createHomeOutAnimation(int randomValue) {
        return new kotlin.Pair<>("home_out", "open_home_out");
    }

    public boolean isHoldingItem() {
        // True while any item is attached.
        return !items.isEmpty();
    }

    public boolean isBusy() {
        // Busy only while a script is set and running.
        return script != null && script.running;
    }

    // Attaches an item (a spine part named by the attachment) to the actor's hand slot.
    public void attachItem(int hand, int slot, String name, String attachment, float scale, Vector2F offset, Vector2F pivot, float angle, float unitScale) {
        // Keyed by name, so a second item with the same name replaces the first.
        items.put(name, new ActorItem(name, hand, slot, attachment, offset));
    }

    public static void attachItemDefault(ArenaActions actor, int hand, int slot, String name, String attachment, Vector2F offset, Vector2F pivot, int mask) {
        // A null offset or pivot becomes a zero vector; scale, angle and unitScale are 1, 0 and 1.
        actor.attachItem(hand, slot, name, attachment, 1.0f, offset != null ? offset : new Vector2F(0.0f), pivot != null ? pivot : new Vector2F(0.0f), 0.0f, 1.0f);
    }

    public void detachItem(String name) {
        items.remove(name);
    }

    /** Runs a scene script on the actor (cancelling the running one). */
    public static void runHost(ArenaActions actor, ActionCallback host) {
        actor.runScript(host);
    }

    // A scene script (BaseActor) gets its frame hook from tick() and is stepped by step(): its steps, fades and plans.
    @Override
    public void tick(long ms) {
        // The script is stepped after the actor's own tick, with the same ms.
        super.tick(ms);
        if (script instanceof BaseActor) ((BaseActor) script).step(ms);
    }

    // The prop the actor works with now.
    public PropSpec prop;
    // The house animations a scene gives the actor for a while (null: his own).
    public HomeAnimations homeAnimations;

    // A step sound for the ground (snow in winter, else grass); foot 0 both, 1 left, 2 right sound alike.
    public void playStep(int foot) {
        // Compared by value; every season except "winter" uses grass steps.
        boolean winter = "winter".equals(getContext().model.season.getId());
        String step = (String) ArrayUtils.randomElement(winter ? VillageArena.SNOW_STEPS : VillageArena.GRASS_STEPS);
        SoundPlayer.play(getSoundPlayer(), step, 0.3f, 2);
    }

    // The x of the arena's side edge (1 left, 2 right) at depth z: the border of the visible ground.
    public float getEdgeX(float z, int side) {
        return DirectionMath.sign(side) * ArenaActor.borderX;
    }

    public void setProp(PropSpec prop) {
        this.prop = prop;
    }

    // The debug trace of where the actor walked, while it is shown.
    public TraceLine trace;
    // The skin the "human_skin" command showed last.
    public int skinIndex;

    // The other one of the couple (grandma for grandpa, grandpa for grandma).
    public ArenaActions companion;
    // The actor whose landscape context the scripts read the time from (the arena's grandpa).
    public final ContextSource contextSource = new ContextSource(() -> getVillageArena().getGrandpa());
    // Set while grandpa is busy with something the idle life must not interrupt.
    public final FlagSignal busyState = new FlagSignal(false);

    // What he walks to by himself, the route he walks now (a script), and the joint activity he is in.
    public final WalkController controller = new WalkController();
    public Object route;

    // Whether he can take part in the named activity now: he is about and not busy with another.
    public boolean canPerform(String name) {
        // True when he is present and either free or already in this same activity, so rejoining
        // it is allowed.
        return !isAway() && (getGoingActivity() == null || getGoingActivity().equals(name));
    }

    public String getCurrentActivity() {
        return getGoingActivity();
    }

    // Back to standing in his plain pose.
    public void resetPose() {
        setMode("walk");
        GaitActor.playMainAnimation(this, "idle/0", 0);
    }

    // Away: hidden or off the stage.
    public boolean isAway() {
        return hidden || parent == null;
    }
}
