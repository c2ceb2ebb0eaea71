/*
 * Builds and runs a village scene. The arena owns the layers, lanes and animated actors, places
 * them in the display container, and reacts to lifecycle, weather, time-of-day and debug-flag
 * signals. onLoad adds the static layers and the house. doAfterAttach checks depth order, attaches
 * the tracks and subscribes to context and weather changes; then createActors builds each actor
 * and launchActors starts its scripts. doDetach and doDispose undo this, and onCommand maps text
 * commands, optionally prefixed by an actor name, to scripts started through commandFactory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.RsSpineManager;

import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;

/**
 * Extends ChainOwner with the part id "arena". Most state is public so that the scripts and actors
 * built here, which receive this arena through their constructors, can read and change it
 * directly.
 */
public final class VillageArena extends ChainOwner {
    /**
     * Footstep sound names made by MathUtil.numberedNames from a prefix and two counts, one set
     * for grass and one for snow.
     */
    public static final String[] GRASS_STEPS = MathUtil.numberedNames(7, 1, "village/step_grass_");
    public static final String[] SNOW_STEPS = MathUtil.numberedNames(4, 1, "village/step_snow_");
    /**
     * Idle threshold used by doAppear: when the landscape has been hidden longer than this, every
     * actor is stopped and the scene is launched again.
     */
    public static final long IDLE_RESET_MS;
    // The levels of the arena (depths by place).
    public final ArenaLevels levels = new ArenaLevels();
    /**
     * Created first in createActors. Its active flag, timer and chickens are driven by
     * launchActors, updateRunningScripts, doAppear and disposeActors, and getChickenFlock throws
     * until it is set.
     */
    public ChickenFlock chickenFlock;
    public BenchController benchController;
    public ArenaActions firstTracked;
    public ArenaActions secondTracked;
    public ArenaActions thirdTracked;
    public ArenaActions fourthTracked;
    /**
     * Created in onLoad from the context host's renderer and disposed in doDispose, which throws
     * through Checks.uninitialized if onLoad never set it.
     */
    public RsSpineManager spineManager;
    public GrandpaActor grandpa;
    public GrandmaActor grandma;
    public DogModel dog;
    public CatModel cat;
    public HorseModel horse;
    public CowModel cow;
    public PigModel pig;
    /**
     * Set in onLoad. createActors hangs the door actor on it, so onLoad must have run before
     * createActors, or the door assignment meets a null house.
     */
    public HousePart house;
    // The well grandpa takes water from.
    public ArenaActor well;
    // The grandpa on the ski slope others follow, and the lanes actors run along.
    public GrandpaActor sharedGrandpa;
    public final ArenaLanes lanes = new ArenaLanes();
    public final ArenaLayout layout = new ArenaLayout();
    public final ArenaGeometry geometry = new ArenaGeometry();
    // A timed event of the arena; its people stay about while it runs.
    public final TimerState timerState = new TimerState();
    // The actors waiting for a partner to come, the cat's milk bowl, the seasonal decorations and the visitor of the moment.
    public final ActorRegistry actorRegistry = new ActorRegistry();
    public final Equipment equipment = new Equipment();
    public final MilkBowl milkBowl = new MilkBowl();
    public final Decorations decorations = new Decorations();
    public final VisitorSlot visitorSlot = new VisitorSlot(this);
    // The person whose pastimes of the season are favoured (null: nobody).
    public ArenaActions winterWeight;
    public ArenaActions summerWeightA;
    public ArenaActions summerWeightB;
    public ArenaActions summerWeightC;
    // The actor that plays the arena's mini scenes (made when first needed).
    public ArenaActor sceneHolder;

    /**
     * Builds the holder on the first call only, hidden and already added to the content container,
     * and returns that same instance on later calls, so the container never gets a second holder
     * from here.
     */
    public ArenaActor getSceneHolder() {
        if (sceneHolder == null) {
            sceneHolder = new ArenaActor(this);
            sceneHolder.name = "scene_holder";
            sceneHolder.setVisible(false);
            getContentContainer().addChild(sceneHolder);
        }
        return sceneHolder;
    }

    // The dog is about and free.
    public boolean isPetAvailable(GrandpaActor grandpa) {
        // Also false while the given grandpa is away, even when the dog itself is idle; a null dog
        // field ends the test before isBusy is reached.
        return dog != null && !dog.isBusy() && !grandpa.isAway();
    }
    /**
     * Seasonal and extra actors, all set in createActors; their getters, or the direct null checks
     * in launchActors and onCommand, throw until then.
     */
    public TractorActor tractor;
    public UfoActor ufo;
    public YagaActor yaga;
    public WitchActor witch;
    public DragonArena dragon;
    public SantaActor santa;
    public MorozActor moroz;
    public CatModel secondCat;
    // Which of the dog and cat gets the bonus round (1 or 2; 0 none).
    public final BonusState dogCatBonus = new BonusState();
    // The skier the others follow (set by the ski scripts).
    public ArenaActor leader;
    // The bearers at the gift pile, and the places of the arena with their depths (those of the lanes).
    public final GiftPile giftPile = new GiftPile();
    /**
     * Depths by place: road 800, backyard 1600, bench 1220. The bench value matches the z that
     * onLoad gives the house part, its ground cover and the garland.
     */
    public final LocationMap locationMap = new LocationMap(new LocationEntry(Location.ROAD, 800.0f),
            new LocationEntry(Location.BACKYARD, 1600.0f), new LocationEntry(Location.BENCH, 1220.0f));
    // The rig the football match is shown on (made when first needed).
    public SpineActor footballRig;

    /**
     * Lazily wraps a new SpineObject in a rig named "football_rig" and adds it to the content
     * container once; unlike the scene holder it stays visible.
     */
    public SpineActor getActor() {
        if (footballRig == null) {
            footballRig = new SpineActor(this, new rs.lib.mp.spine.SpineObject(0));
            footballRig.name = "football_rig";
            getContentContainer().addChild(footballRig);
        }
        return footballRig;
    }

    public LandscapeState getLandscapeState() {
        return landscapeState;
    }
    // What the scripts read of the arena: the landscape's settings and focus, the lane's traffic, the stork show.
    public final LandscapeState landscapeState = new LandscapeState(this);
    public final StorkShow showScene = new StorkShow(this);

    /**
     * Returns the lane held by trackRegistry; the bike command reads this same lane's occupant and
     * stops it before grandpa rides.
     */
    public final Lane getTraffic() {
        return trackRegistry.lane;
    }
    /**
     * Shared with onWeatherChange, which schedules and cancels "rain" events in it, and with
     * doDetach, which empties its scheduled map and pending list but not its running list.
     */
    public final ScriptQueue scriptQueue = new ScriptQueue(14);
    /**
     * Wrapped in a LazyValue built from an ArenaLambda. getTicker reads it; onLoad and
     * onPauseChange switch the ticker on and off, and doDispose disposes it.
     */
    public final LazyValue ticker;
    public final ActorManager actorManager;
    public final TrackRegistry trackRegistry;
    // The arena's camera rig and its event queue.
    public final ArenaCamera camera = new ArenaCamera();
    public final ArenaEventQueue dispatcher = new ArenaEventQueue();
    public final ArenaFactory arenaFactory;
    public final LandscapePart landscapePart;
    public final SkyLayer skyLayer;
    public final ActorGroup firstHouseGroup;
    public final ActorGroup secondHouseGroup;
    public final FenceLayer fenceLayer;
    /**
     * createActors appends each actor it adds to the container to this list. doAppear stops the
     * scripts of everything in it, and disposeActors disposes everything in it.
     */
    public final ArrayList actorList;
    public final ContainerBinder containerBinder;
    public final StorkNest storkNest;
    public final TreeGroup treeGroup;
    public final SceneryLayer sceneryLayer;
    public final FlyingLayer flyingLayer;
    public final BugLayer bugLayer;
    public final CloudLayer cloudLayer;
    public final MouseLayer mouseLayer;
    public final MouseSource mouseSource;
    public final BunnyLayer bunnyLayer;
    public final ShrubLayer shrubLayer;
    public final ChatLayer chatLayer;
    /**
     * Filled and placed by showCoordinatesTooltip, prepared in updateContainerMotion, and taken
     * off its parent in doDetach.
     */
    public final Tooltip coordinatesTooltip;
    /**
     * A second ArenaFactory on this arena. onCommand takes its runner and its arena reference from
     * this one, not from arenaFactory.
     */
    public final ArenaFactory commandFactory;
    public final AudioLayer audioLayer;

    static {
        MathUtil.numberedNames(3, 1, "village/step_mud_");
        MathUtil.numberedNames(2, 3, "village/step_ground_");
        // 5000 ms when MpLogger.INSTANCE.getRd() is true, otherwise 300000 ms, which is five
        // minutes.
        IDLE_RESET_MS = MpLogger.INSTANCE.getRd() ? 5000L : 300000L;
    }

    /**
     * Fields are built in dependency order: actorManager must exist before trackRegistry, which is
     * given actorManager.getLaunch(). The ticker itself is not made here; its LazyValue holds the
     * factory until getTicker first reads it.
     */
    public VillageArena() {
        super("arena", 2);
        ArenaLambda tickerFactory = new ArenaLambda(this, 0);
        ticker = new LazyValue(tickerFactory);
        partId = "arena";
        actorManager = new ActorManager(this);
        trackRegistry = new TrackRegistry(actorManager.getLaunch());
        arenaFactory = new ArenaFactory(this);
        landscapePart = new LandscapePart();
        skyLayer = new SkyLayer();
        firstHouseGroup = new ActorGroup(null, 3, 0);
        secondHouseGroup = new ActorGroup(null, 3, 1);
        fenceLayer = new FenceLayer(null, 3, 10);
        actorList = new ArrayList<>();
        containerBinder = new ContainerBinder(this);
        storkNest = new StorkNest(null, 3);
        treeGroup = new TreeGroup(null, 3);
        sceneryLayer = new SceneryLayer();
        FlyingLayer flying = new FlyingLayer(null, 3);
        DeferredCall deferred = new DeferredCall(flying, 14);
        new LazyValue(deferred);
        flyingLayer = flying;
        bugLayer = new BugLayer(null, 3);
        cloudLayer = new CloudLayer(null, 3);
        mouseLayer = new MouseLayer(null, 3);
        mouseSource = new MouseSource(null, 3);
        bunnyLayer = new BunnyLayer(null, 3);
        shrubLayer = new ShrubLayer();
        chatLayer = new ChatLayer(null, 3);
        coordinatesTooltip = new Tooltip("info");
        commandFactory = new ArenaFactory(this);
        audioLayer = new AudioLayer(this);
    }

    /**
     * Any landscape-info change refreshes actorManager; the delta is not inspected, so every kind
     * of change costs a full refresh.
     */
    @Override
    public final void onLandscapeInfoChange(LandscapeInfoDelta delta) {
        actorManager.refresh();
    }

    /**
     * Projects both world points to screen space, takes the unit vector from old to new, and turns
     * its atan2 angle from radians into degrees (57.29578 is 180/π) for DirectionTable to map.
     * Example: a screen move purely along +x gives 0 degrees; one purely along +y gives 90.
     */
    public final int getDirectionIndex(Vector2F oldPos, Vector2F newPos) {
        Projector projector = getLandscapeImpl().getProjector();
        float[] delta = projector.project(newPos).minus(projector.project(oldPos)).normalize().coords;
        float angle = (float) Math.atan2(delta[1], delta[0]) * 57.29578F;
        return DirectionTable.indexOf(angle);
    }

    /**
     * Runs before attachment. It matches the ticker to isRunning, creates the spine manager from
     * the renderer, subscribes to the ignoreActors and showCoordinates debug flags, and adds the
     * sky, house, landscape, ground cover, garland and the remaining layers one after another. The
     * FollowerActor at the end is added only when the context host's actorWatch is enabled.
     */
    @Override
    public final void onLoad() {
        partId = "arena";
        getTicker().setRunning(isRunning());
        spineManager = new RsSpineManager(getContextHost().renderer);
        EventSignal ignoreActors = DebugFlags.ignoreActors;
        // doDispose removes these listeners by building FunctionRef objects with the same method
        // names and signatures, so a rename here must be made there too.
        FunctionRef ignoreListener = new FunctionRef(1, this, VillageArena.class, "onIgnoreActorsChange",
                "onIgnoreActorsChange(Z)V", 0, 7);
        ignoreActors.add(ignoreListener);
        EventSignal showCoordinates = DebugFlags.showCoordinates;
        FunctionRef coordinatesListener = new FunctionRef(1, this, VillageArena.class,
                "onShowCoordinatesTooltipChange", "onShowCoordinatesTooltipChange(Z)V", 0, 8);
        showCoordinates.add(coordinatesListener);
        actorHost = true;
        add(skyLayer);
        HousePart house = new HousePart("housePart", 1220.0F);
        // The house spans x 362.75 to 595.85 at depth 1220, so the door point set below lands at x
        // (362.75 + 595.85) / 2 = 479.3.
        house.setStartX(362.75F);
        house.setEndX(595.85F);
        add(house);
        this.house = house;
        // With no art to read the path from, its door point stands mid-house on the house's line.
        layout.path.set(HomeCommand.DOOR_POINT, (house.startX + house.endX) / 2, house.z);
        add(landscapePart);
        add(new GroundCover("house_ground_cover", 1220.0F));
        GarlandActor garland = new GarlandActor("garland_mc");
        garland.setZ(1220.0F);
        garland.alwaysOn = true;
        add(garland);
        add(firstHouseGroup);
        add(secondHouseGroup);
        add(fenceLayer);
        add(storkNest);
        add(treeGroup);
        add(sceneryLayer);
        add(flyingLayer);
        add(bugLayer);
        add(cloudLayer);
        add(mouseLayer);
        add(mouseSource);
        add(bunnyLayer);
        add(shrubLayer);
        add(chatLayer);
        // Without actorWatch enabled, no follower exists in the arena at all.
        if (getContextHost().actorWatch.isEnabled()) {
            add(new FollowerActor(null, 3, 8));
        }
    }

    /**
     * Returns the controller created in doAfterAttach. Checks.uninitialized reports the missing
     * field, and the throw null after it raises a NullPointerException in any case, so this getter
     * never returns null; the other actor getters below use the same guard.
     */
    public final BenchController getBenchController() {
        BenchController controller = benchController;
        if (controller == null) {
            Checks.uninitialized("benchController");
            throw null;
        }
        return controller;
    }

    public final CatModel getCat() {
        CatModel cat = this.cat;
        if (cat == null) {
            Checks.uninitialized("cat");
            throw null;
        }
        return cat;
    }

    public final ChickenFlock getChickenFlock() {
        ChickenFlock flock = chickenFlock;
        if (flock == null) {
            Checks.uninitialized("chickenFlock");
            throw null;
        }
        return flock;
    }

    /**
     * Pausing stops the ticker and resuming restarts it; onLoad sets its first state from
     * isRunning.
     */
    @Override
    public final void onPauseChange(boolean isPause) {
        getTicker().setRunning(!isPause);
    }

    public final CowModel getCow() {
        CowModel cow = this.cow;
        if (cow == null) {
            Checks.uninitialized("cow");
            throw null;
        }
        return cow;
    }

    public final DogModel getDog() {
        DogModel dog = this.dog;
        if (dog == null) {
            Checks.uninitialized("dog");
            throw null;
        }
        return dog;
    }

    // The dog, as the scripts and the tutorial steps name it.
    public final DogModel getDogModel() {
        return getDog();
    }

    /**
     * Reports whether a text command was taken. Nothing runs unless the arena is attached and the
     * command is non-null. A string with more than one slash, such as "a/b/c", splits into three
     * parts, fails the size check, raises illegalState and returns false.
     */
    @Override
    public final boolean onCommand(String command) {
        // Starts as the whole string and is replaced by the part after the slash when there is
        // one; subCommand then holds the part before it.
        String COMMAND = command;
        if (isAttached && command != null) {
            boolean hasSubCommand = TextUtil.contains(command, "/");
            // Read only by the cat_boots case, where a coin flip chooses between 1 and this value.
            int bootsVariant = 2;
            String subCommand;
            // A command may name its actor first, e.g. "grandpa/cup"
            if (hasSubCommand) {
                List split = TextUtil.split(command, new String[]{"/"});
                if (split.size() != 2) {
                    Failures.illegalState("Check failed.");
                    return false;
                }
                subCommand = (String) split.get(0);
                COMMAND = (String) split.get(1);
            } else {
                subCommand = null;
            }
            // Scripts get commandFactory as their runner. arena is the runner's own arena
            // reference, and the cases below use it for the throwing actor getters.
            ArenaFactory runner = commandFactory;
            VillageArena arena = runner.arena;
            if (COMMAND != null) {
                switch (COMMAND) {
                    // Most cases fetch an actor through a throwing getter and start a script on
                    // it. The integer given to ArenaScriptAction, TutorialStepAction or
                    // KennelAction is passed through to that class unchanged, so each value here
                    // must match what that class expects.
                    case "gorynych":
                        {
                            runner.getDragon().startScript(new ArenaScriptAction(runner, 21));
                            return true;
                        }
                    // Host scripts go through ArenaActions.runHost after their priority is set;
                    // this one gets 3, where most hosts in this switch get 1.
                    case "snowman":
                        {
                            GrandpaActor grandpa = runner.getGrandpa();
                            ArenaHost host = new SnowmanHost();
                            host.priority = 3;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    // Three candidate birds, with "bullfinch" added as a fourth only when the
                    // season id is "winter". Picker.random takes one, and spawnBird places it.
                    case "sparrow":
                        {
                            ArrayList birds = ListFactory.mutableOf(new String[]{"sparrow", "nuthatch", "tit"});
                            if (Checks.areEqual(arena.getLandscapeImpl().getContext().model.season.getId(), "winter")) {
                                birds.add("bullfinch");
                            }
                            runner.spawnBird((String) Picker.random(birds));
                            return true;
                        }
                    case "pig_off_curtain":
                        {
                            runner.arena.getPig().startScript(new TutorialStepAction(runner, 29));
                            return true;
                        }
                    case "dog_under_snow":
                        {
                            runner.arena.getDog().startScript(new KennelAction(runner, 7));
                            return true;
                        }
                    case "sunbathe":
                        {
                            GrandpaActor grandpa = runner.getGrandpa();
                            ArenaHost host = new SunbatheHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    // Stops the horse's current script before starting script 3, unlike
                    // cow_figure_skate below, which starts its script without stopping first.
                    case "horse_run":
                        {
                            arena.getHorse().stopScript();
                            arena.getHorse().startScript(new ArenaScriptAction(runner, 3));
                            return true;
                        }
                    case "cow_figure_skate":
                        {
                            arena.getCow().startScript(new ArenaScriptAction(runner, 7));
                            return true;
                        }
                    // Variant 0 is always present, and 2 joins only in winter, so ArtistHost gets
                    // 0 or 2 and never 1.
                    case "artist":
                        {
                            ArrayList variants = ListFactory.mutableOf(new Integer[]{0});
                            if (Checks.areEqual(arena.getLandscapeImpl().getContext().model.season.getId(), "winter")) {
                                variants.add(Integer.valueOf(2));
                            }
                            GrandpaActor grandpa = runner.getGrandpa();
                            int variant = ((Number) Picker.random(variants)).intValue();
                            ArenaHost host = new ArtistHost(variant);
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    // No priority is set on GrandpaWell, so it runs with whatever priority it was
                    // built with; scythe, axe, mushroom, kite, turns and grandpa_swim also leave
                    // it unset.
                    case "bucket":
                        ArenaActions.runHost(runner.getGrandpa(), new GrandpaWell());
                        return true;
                    // ActivityStarterFunction is given 1 and then an activity number: 1 here, 0
                    // for swings, 2 for snow_angels, 3 for photo, 4 for patty_cake and 5 for
                    // snowball.
                    case "pair_figure_skate":
                        {
                            arena.getGrandpa().startScript(new ActivityStarterFunction(runner, 1, 1));
                            return true;
                        }
                    case "dragon":
                        {
                            runner.getDragon().setSkin("dragon");
                            runner.getDragon().startScript(new ArenaScriptAction(runner, 23));
                            return true;
                        }
                    case "guitar":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new InstrumentHost(1);
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    // Starts on grandpa's companion, which createActors sets to grandma.
                    case "snow_angels":
                        {
                            arena.getGrandpa().companion.startScript(new ActivityStarterFunction(runner, 1, 2));
                            return true;
                        }
                    case "test_cat":
                        {
                            arena.getCat().startScript(new TutorialStepAction(runner, 4));
                            return true;
                        }
                    case "test_cow":
                        {
                            arena.getCow().startScript(new TutorialStepAction(runner, 7));
                            return true;
                        }
                    case "test_dog":
                        {
                            arena.getDog().startScript(new TutorialStepAction(runner, 5));
                            return true;
                        }
                    case "test_pig":
                        {
                            arena.getPig().startScript(new TutorialStepAction(runner, 8));
                            return true;
                        }
                    case "kennel":
                        {
                            arena.getDog().startScript(new KennelAction(runner, 13));
                            return true;
                        }
                    case "ufo_alien":
                        {
                            arena.getUfo().startScript(new TutorialStepAction(runner, 2));
                            return true;
                        }
                    case "tractor":
                        {
                            arena.getTractor().startScript(new ArenaScriptAction(runner, 8));
                            return true;
                        }
                    case "test_grandma":
                        {
                            arena.getGrandma().startScript(new ArenaScriptAction(runner, 26));
                            return true;
                        }
                    case "test_grandpa":
                        {
                            arena.getGrandpa().startScript(new ArenaScriptAction(runner, 14));
                            return true;
                        }
                    // randomOrNull over a one-element copy gives "pigeon" unless it returns null,
                    // in which case illegalState is raised and false returned; crow does the same
                    // over two names.
                    case "pigeon":
                        {
                            Object bird = ArrayPick.randomOrNull(Arrays.copyOf(new String[]{"pigeon"}, 1));
                            if (bird != null) {
                                runner.spawnBird((String) bird);
                                return true;
                            }
                            Failures.illegalState("Required value was null.");
                            return false;
                        }
                    case "rocket":
                        {
                            arena.getTractor().startScript(new ArenaScriptAction(runner, 17));
                            return true;
                        }
                    case "scythe":
                        ArenaActions.runHost(arena.getGrandpa(), new ScytheHost());
                        return true;
                    // Both grandpa and grandma start the same script on the sky layer's swing
                    // item. A cat sub-command starts cat script 26, and an unknown or missing
                    // sub-command does nothing. In both of those cases the break leads to the
                    // return true after the switch.
                    case "swings":
                        if (subCommand != null) {
                            if (subCommand.equals("grandpa") || subCommand.equals("grandma")) {
                                arena.skyLayer.getSwingItem().startScript(new ActivityStarterFunction(runner, 1, 0));
                                return true;
                            }
                            if (subCommand.equals("cat")) {
                                arena.getCat().startScript(new TutorialStepAction(runner, 26));
                            }
                        }
                        break;
                    // Fireflies, butterflies, dragonflies, bugs and mice are made fresh on each
                    // command, added to the arena container and given their script with a null
                    // second argument; nothing here keeps a reference to them.
                    case "firefly":
                        {
                            InsectKind kind = InsectKind.FIREFLY;
                            ArenaActor insect = new FlyingInsect(arena, kind);
                            arena.getContainer().addChild(insect);
                            insect.playScript(new InsectFlightScript(), null);
                            return true;
                        }
                    case "grandma_cat_play":
                        {
                            arena.getGrandma().startScript(new TutorialStepAction(runner, 28));
                            return true;
                        }
                    case "pig_bath":
                        {
                            arena.getPig().startScript(new ArenaScriptAction(runner, 12));
                            return true;
                        }
                    case "tamburin":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new TamburinHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    case "pig_ski":
                        {
                            arena.getTractor().startScript(new ArenaScriptAction(runner, 15));
                            return true;
                        }
                    case "ufo_cat":
                        {
                            arena.getUfo().startScript(new TutorialStepAction(runner, 0));
                            return true;
                        }
                    case "ufo_cow":
                        {
                            arena.getUfo().startScript(new ArenaScriptAction(runner, 28));
                            return true;
                        }
                    case "ufo_dog":
                        {
                            arena.getUfo().startScript(new TutorialStepAction(runner, 1));
                            return true;
                        }
                    case "pig_puddle":
                        {
                            arena.getPig().startScript(new ArenaScriptAction(runner, 13));
                            return true;
                        }
                    case "watering_can":
                        {
                            arena.getGrandma().startScript(new TutorialStepAction(runner, 14));
                            return true;
                        }
                    case "coffee_cup":
                        {
                            arena.getPig().startScript(new ArenaScriptAction(runner, 10));
                            return true;
                        }
                    case "patty_cake":
                        {
                            arena.getGrandpa().startScript(new ActivityStarterFunction(runner, 1, 4));
                            return true;
                        }
                    case "cow_herd":
                        {
                            arena.getPig().startScript(new ArenaScriptAction(runner, 6));
                            return true;
                        }
                    case "dragonfly":
                        {
                            FlyingLayer flying = arena.flyingLayer;
                            ArenaActor dragonfly = new Dragonfly(flying);
                            arena.getContainer().addChild(dragonfly);
                            dragonfly.playScript(new DragonflyScript(), null);
                            return true;
                        }
                    case "pullups":
                        {
                            arena.skyLayer.getSwingItem().startScript(new TutorialStepAction(runner, 9));
                            return true;
                        }
                    // Only the grandpa and grandma sub-commands start anything; any other value
                    // breaks out of the switch and the command still returns true.
                    case "figure_skate":
                        if (Checks.areEqual(subCommand, "grandpa")) {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new GrandpaIceSkatingScript();
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                        if (Checks.areEqual(subCommand, "grandma")) {
                            GrandmaActor grandma = arena.getGrandma();
                            ArenaHost host = new GrandmaSkatingHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandma, host);
                            return true;
                        }
                        break;
                    case "sled_ride":
                        {
                            ArenaActor grandma = arena.getGrandma();
                            RoadKind road = RoadKind.ROAD;
                            grandma.startScript(new RoadDispatch(21, runner, road));
                            return true;
                        }
                    // The numeric commands log their own text and then start pig script 0 or 2.
                    case "1":
                        {
                            MpLoggerKt.p("1");
                            arena.getPig().startScript(new ArenaScriptAction(runner, 0));
                            return true;
                        }
                    case "2":
                        {
                            MpLoggerKt.p("2");
                            arena.getPig().startScript(new ArenaScriptAction(runner, 2));
                            return true;
                        }
                    case "axe":
                        ArenaActions.runHost(arena.getGrandpa(), new AxeHost());
                        return true;
                    case "bug":
                        {
                            BugLayer bugs = arena.bugLayer;
                            ArenaActor bug = new Bug(bugs);
                            arena.getContainer().addChild(bug);
                            bug.playScript(new BugScript(), null);
                            return true;
                        }
                    // Stops the cat, then restarts it on CatDispatch 13, the same script
                    // launchActors gives it; the dog case below does the same with DogDispatch 3.
                    case "cat":
                        {
                            arena.getCat().stopScript();
                            ArenaActor cat = arena.getCat();
                            cat.startScript(new CatDispatch(cat, 13));
                            return true;
                        }
                    case "cow":
                        {
                            arena.getCow().startScript(new ArenaScriptAction(runner, 5));
                            return true;
                        }
                    // Grandpa's cup host always gets priority 3. Grandma's gets 3 only when
                    // MpLogger.INSTANCE.getRd() is false, and otherwise keeps the priority it was
                    // built with.
                    case "cup":
                        if (Checks.areEqual(subCommand, "grandpa")) {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new GrandpaCupHost();
                            host.priority = 3;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                        if (Checks.areEqual(subCommand, "grandma")) {
                            GrandmaActor grandma = arena.getGrandma();
                            ArenaHost host = new GrandmaCupHost();
                            if (!MpLogger.INSTANCE.getRd()) {
                                host.priority = 3;
                            }
                            ArenaActions.runHost(grandma, host);
                            return true;
                        }
                        break;
                    case "dog":
                        {
                            arena.getDog().stopScript();
                            DogModel dog = arena.getDog();
                            dog.startScript(new DogDispatch(dog, 3));
                            return true;
                        }
                    case "ski":
                        if (Checks.areEqual(subCommand, "grandpa")) {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new GrandpaSkiHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                        if (Checks.areEqual(subCommand, "grandma")) {
                            GrandmaActor grandma = arena.getGrandma();
                            ArenaHost host = new GrandmaSkiHost(12);
                            host.priority = 1;
                            ArenaActions.runHost(grandma, host);
                            return true;
                        }
                        break;
                    case "butterfly":
                        {
                            if (Checks.areEqual(subCommand, "grandpa")) {
                                GrandpaActor grandpa = arena.getGrandpa();
                                ArenaHost host = new ButterflyNetHost();
                                host.priority = 1;
                                ArenaActions.runHost(grandpa, host);
                                return true;
                            }
                            if (Checks.areEqual(subCommand, "cat")) {
                                arena.getCat().startScript(new TutorialStepAction(runner, 16));
                                return true;
                            }
                            // With neither a grandpa nor a cat sub-command, a moth flies when
                            // treeGroup reports night and a butterfly flies otherwise.
                            InsectKind kind = arena.treeGroup.isNight() ? InsectKind.MOTH : InsectKind.BUTTERFLY;
                            ArenaActor insect = new FlyingInsect(arena, kind);
                            arena.getContainer().addChild(insect);
                            insect.playScript(new InsectFlightScript(), null);
                            return true;
                        }
                    // Whatever actor occupies the traffic lane has its script stopped before
                    // grandpa's bike host starts; an empty lane skips the stop.
                    case "bike":
                        if (Checks.areEqual(subCommand, "grandpa")) {
                            ArenaActor occupant = (ArenaActor) arena.trackRegistry.lane.occupant;
                            if (occupant != null) {
                                occupant.stopScript();
                            }
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new GrandpaBikeHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                        break;
                    case "bone":
                        {
                            arena.getDog().startScript(new KennelAction(runner, 14));
                            return true;
                        }
                    case "book":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new InstrumentHost(3);
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    case "cart":
                        {
                            arena.getGrandpa().startScript(new ArenaScriptAction(runner, 4));
                            return true;
                        }
                    case "clew":
                        {
                            arena.getGrandma().startScript(new TutorialStepAction(runner, 17));
                            return true;
                        }
                    case "crow":
                        {
                            Object bird = ArrayPick.randomOrNull(Arrays.copyOf(new String[]{"crow", "magpie"}, 2));
                            if (bird != null) {
                                runner.spawnBird((String) bird);
                                return true;
                            }
                            Failures.illegalState("Required value was null.");
                            return false;
                        }
                    case "duck":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new DuckHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    // The season id picks the host: IceFishingHost in winter, FishHost otherwise;
                    // mermaid below reuses FishHost with its mermaid flag set.
                    case "fish":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host;
                            if (Checks.areEqual(arena.getLandscapeImpl().getContext().model.season.getId(), "winter")) {
                                host = new IceFishingHost();
                            } else {
                                host = new FishHost();
                            }
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    // The kite host gets fresh empty segment and anchor lists before it runs, and
                    // no priority is set on it.
                    case "kite":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            KiteHost kite = new KiteHost("grandpa_kite");
                            kite.segments = new ArrayList<>();
                            kite.anchors = new ArrayList<>();
                            ArenaActions.runHost(grandpa, kite);
                            return true;
                        }
                    case "milk":
                        {
                            GrandmaActor grandma = arena.getGrandma();
                            grandma.startScript(new GrandmaAction(grandma, 1));
                            return true;
                        }
                    case "mona":
                        {
                            arena.getGrandpa().startScript(new ArenaScriptAction(runner, 22));
                            return true;
                        }
                    // A nextFloat() below 0.5 makes grandma the passenger, otherwise the pig: 0.31
                    // picks grandma, while exactly 0.5 picks the pig.
                    case "sled":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaActor passenger = Randoms.generator.nextFloat() < 0.5F ? arena.getGrandma() : arena.getPig();
                            ArenaHost host = new SledHost(passenger);
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    case "tree":
                        {
                            arena.getGrandpa().startScript(new ArenaScriptAction(runner, 11));
                            return true;
                        }
                    case "yoga":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new YogaHost(2);
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    // Played directly with playScript, not through startScript or runHost. Here
                    // RoofBehaviour is given the arena, while cat_boots gives it a variant number.
                    case "cat_roof":
                        {
                            ArenaActor cat = arena.getCat();
                            RoofBehaviour behaviour = new RoofBehaviour(arena);
                            ArenaHost host = new BehaviourHost(behaviour);
                            host.priority = 1;
                            cat.playScript(host, null);
                            return true;
                        }
                    case "bench":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new InstrumentHost(0);
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    case "horse":
                        {
                            arena.getHorse().startScript(new ArenaScriptAction(runner, 1));
                            return true;
                        }
                    // moroz, santa, witch and baba_yaga read their fields directly and throw
                    // through Checks.uninitialized when createActors has not set them.
                    case "moroz":
                        {
                            ArenaActor moroz = arena.moroz;
                            if (moroz == null) {
                                Checks.uninitialized("moroz");
                                throw null;
                            }
                            moroz.startScript(new ArenaScriptAction(runner, 24));
                            return true;
                        }
                    // The new mouse's script is aimed at the hole that mouseSource.getHole() hands
                    // out.
                    case "mouse":
                        {
                            MouseSource source = arena.mouseSource;
                            ArenaActor mouse = new Mouse(source);
                            arena.getContainer().addChild(mouse);
                            MouseHole hole = arena.mouseSource.getHole();
                            mouse.playScript(new MouseScript(hole), null);
                            return true;
                        }
                    case "photo":
                        {
                            arena.getGrandpa().startScript(new ActivityStarterFunction(runner, 1, 3));
                            return true;
                        }
                    case "santa":
                        {
                            ArenaActor santa = arena.santa;
                            if (santa == null) {
                                Checks.uninitialized("santa");
                                throw null;
                            }
                            santa.startScript(new ArenaScriptAction(runner, 25));
                            return true;
                        }
                    case "spade":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new SpadeHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    case "stork":
                        {
                            arena.storkNest.getStork().startScript(new ArenaScriptAction(runner, 18));
                            return true;
                        }
                    case "sugar":
                        {
                            arena.getGrandpa().startScript(new TutorialStepAction(runner, 13));
                            return true;
                        }
                    // Reuses SnowmanHost with the "grandpa_walk_around_house" name, switches its
                    // move settings to NO_INERTIA and sets repeat; no priority is set.
                    case "turns":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new SnowmanHost("grandpa_walk_around_house");
                            MoveSettings settings = host.getMoveSettings();
                            settings.inertia = InertiaMode.NO_INERTIA;
                            host.repeat = true;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    case "witch":
                        {
                            ArenaActor witch = arena.witch;
                            if (witch == null) {
                                Checks.uninitialized("witch");
                                throw null;
                            }
                            witch.startScript(new ArenaScriptAction(runner, 20));
                            return true;
                        }
                    // Each call advances the actor's skinIndex and wraps it by the list size
                    // before indexing. Grandpa's list has five entries in American regions and six
                    // elsewhere; with five, index 4 becomes 5, wraps to 0 and selects
                    // "cloth/american". Grandma's list is three region-dependent names plus
                    // "yoga", four in all.
                    case "human_skin":
                        if (Checks.areEqual(subCommand, "grandpa")) {
                            GrandpaActor grandpa = arena.getGrandpa();
                            grandpa.skinIndex++;
                            List skins;
                            if (grandpa.getLandscape().getContext().locale.region.american) {
                                skins = ListFactory.of(new String[]{"cloth/american", "cloth/naked_flowers", "cloth/naked_gray",
                                        "cloth/naked_strip", "cloth/winter"});
                            } else {
                                skins = ListFactory.of(new String[]{"cloth/holiday", "cloth/naked_flowers", "cloth/naked_gray",
                                        "cloth/naked_strip", "cloth/normal", "cloth/winter"});
                            }
                            grandpa.setSkin((String) skins.get(grandpa.skinIndex %= skins.size()));
                            return true;
                        }
                        if (Checks.areEqual(subCommand, "grandma")) {
                            GrandmaActor grandma = arena.getGrandma();
                            grandma.skinIndex++;
                            List skins;
                            if (grandma.getLandscape().getContext().locale.region.american) {
                                skins = ListFactory.mutableOf(new String[]{"american", "swim", "winter"});
                            } else {
                                skins = ListFactory.mutableOf(new String[]{"russian", "swim", "winter"});
                            }
                            skins.add("yoga");
                            grandma.setSkin((String) skins.get(grandma.skinIndex %= skins.size()));
                            return true;
                        }
                        break;
                    case "baba_yaga":
                        {
                            ArenaActor yaga = arena.yaga;
                            if (yaga == null) {
                                Checks.uninitialized("yaga");
                                throw null;
                            }
                            yaga.startScript(new ArenaScriptAction(runner, 19));
                            return true;
                        }
                    case "cat_under_snow":
                        {
                            arena.getCat().startScript(new KennelAction(runner, 0));
                            return true;
                        }
                    case "grandpa_swim":
                        ArenaActions.runHost(arena.getGrandpa(), new GrandpaSwimmingScene());
                        return true;
                    // Stopping the current script and then calling startRoutine puts the actor
                    // back on its everyday routine, the same call launchActors makes.
                    case "grandma":
                        arena.getGrandma().stopScript();
                        arena.getGrandma().startRoutine();
                        return true;
                    case "grandpa":
                        arena.getGrandpa().stopScript();
                        arena.getGrandpa().startRoutine();
                        return true;
                    case "football":
                        if (Checks.areEqual(subCommand, "grandpa")) {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new GrandpaFootballHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                        if (Checks.areEqual(subCommand, "pig")) {
                            arena.getPig().startScript(new TutorialStepAction(runner, 23));
                            return true;
                        }
                        break;
                    case "bunny_easter":
                        {
                            BunnyLayer bunnies = arena.bunnyLayer;
                            Bunny bunny = new Bunny(bunnies);
                            bunny.easter = true;
                            bunny.startScript(new ArenaScriptAction(runner, 9));
                            return true;
                        }
                    case "ufo_flight":
                        {
                            arena.getUfo().startScript(new ArenaScriptAction(runner, 27));
                            return true;
                        }
                    case "balalayka":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new InstrumentHost(2);
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    case "snowball":
                        {
                            arena.getGrandpa().startScript(new ActivityStarterFunction(runner, 1, 5));
                            return true;
                        }
                    case "mushroom":
                        ArenaActions.runHost(arena.getGrandpa(), new GrandpaMushrooms());
                        return true;
                    case "mermaid":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            FishHost fish = new FishHost();
                            fish.priority = 1;
                            fish.mermaid = true;
                            ArenaActions.runHost(grandpa, fish);
                            return true;
                        }
                    case "dog_play":
                        {
                            arena.getGrandpa().startScript(new KennelAction(runner, 1));
                            return true;
                        }
                    case "stork_baby":
                        {
                            ArenaActor baby = arena.storkNest.getStorkBaby();
                            StorkBabyHost host = new StorkBabyHost(true);
                            baby.playScript(host, null);
                            return true;
                        }
                    // startScript(null) on the dog and on the cat each yields a WorkerJob;
                    // JobRunner takes both jobs and starts tutorial step 21 over them.
                    // grandma_bike does the same with grandma and the cat and step 3.
                    case "cat_tail_play":
                        {
                            ArenaActor dog = arena.getDog();
                            WorkerJob[] jobs = {dog.startScript(null), arena.getCat().startScript(null)};
                            new JobRunner(jobs).start(new TutorialStepAction(runner, 21));
                            return true;
                        }
                    case "ufo_grandpa":
                        {
                            arena.getUfo().startScript(new ArenaScriptAction(runner, 29));
                            return true;
                        }
                    case "grandma_sport_run":
                        {
                            GrandmaActor grandma = arena.getGrandma();
                            ArenaHost host = new GrandmaSportRunHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandma, host);
                            return true;
                        }
                    // bootsVariant is 2, so the roof behaviour gets variant 1 or 2 on a coin flip.
                    case "cat_boots":
                        {
                            arena.getCat().stopScript();
                            ArenaActor cat = arena.getCat();
                            int variant = Randoms.generator.nextBoolean() ? 1 : bootsVariant;
                            RoofBehaviour behaviour = new RoofBehaviour(variant);
                            ArenaHost host = new BehaviourHost(behaviour);
                            host.priority = 1;
                            cat.playScript(host, null);
                            return true;
                        }
                    case "cat_fight":
                        {
                            arena.getCat().startScript(new TutorialStepAction(runner, 15));
                            return true;
                        }
                    // nextInt(3) gives 0, 1 or 2 as the exercise, while the yoga command always
                    // passes 2.
                    case "workout":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            int exercise = Randoms.generator.nextInt(3);
                            ArenaHost host = new YogaHost(exercise);
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    case "grandpa_sport_run":
                        {
                            GrandpaActor grandpa = arena.getGrandpa();
                            ArenaHost host = new GrandpaSportRunHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandpa, host);
                            return true;
                        }
                    case "pig_chase":
                        {
                            arena.getPig().startScript(new ArenaScriptAction(runner, 16));
                            return true;
                        }
                    case "sausage":
                        {
                            arena.getGrandpa().startScript(new TutorialStepAction(runner, 19));
                            return true;
                        }
                    case "grandma_bike":
                        {
                            ArenaActor grandma = arena.getGrandma();
                            WorkerJob[] jobs = {grandma.startScript(null), arena.getCat().startScript(null)};
                            new JobRunner(jobs).start(new TutorialStepAction(runner, 3));
                            return true;
                        }
                    case "grandma_swim":
                        {
                            GrandmaActor grandma = arena.getGrandma();
                            ArenaHost host = new GrandmaSwimHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandma, host);
                            return true;
                        }
                    case "grandma_yoga":
                        {
                            GrandmaActor grandma = arena.getGrandma();
                            ArenaHost host = new GrandmaYogaHost();
                            host.priority = 1;
                            ArenaActions.runHost(grandma, host);
                            return true;
                        }
                    case "test_horse":
                        {
                            arena.getHorse().startScript(new TutorialStepAction(runner, 6));
                            return true;
                        }
                    // Any name not listed here returns false.
                    default:
                        return false;
                }
                // Reached only by cases that break out of the switch: swings, figure_skate, cup,
                // ski, bike, human_skin and football when no branch of theirs returned.
                return true;
            }
        }
        return false;
    }

    public final GrandmaActor getGrandma() {
        GrandmaActor grandma = this.grandma;
        if (grandma == null) {
            Checks.uninitialized("grandma");
            throw null;
        }
        return grandma;
    }

    public final GrandpaActor getGrandpa() {
        GrandpaActor grandpa = this.grandpa;
        if (grandpa == null) {
            Checks.uninitialized("grandpa");
            throw null;
        }
        return grandpa;
    }

    public final HorseModel getHorse() {
        HorseModel horse = this.horse;
        if (horse == null) {
            Checks.uninitialized("horse");
            throw null;
        }
        return horse;
    }

    public final PigModel getPig() {
        PigModel pig = this.pig;
        if (pig == null) {
            Checks.uninitialized("pig");
            throw null;
        }
        return pig;
    }

    /**
     * A new Tint is built on every call: one fixed value when the season id is "winter", another
     * for every other season.
     */
    public final Tint getTintColor() {
        if (Checks.areEqual(getSpineContext().getContextHost().model.season.getId(), "winter")) {
            return new Tint(0.0F, 0.0F, 0.5019608F, 0.13725491F);
        }
        return new Tint(0.0F, 0.0F, 0.0F, 0.27450982F);
    }

    public final Ticker getTicker() {
        return (Ticker) ticker.getValue();
    }

    public final TractorActor getTractor() {
        TractorActor tractor = this.tractor;
        if (tractor == null) {
            Checks.uninitialized("tractor");
            throw null;
        }
        return tractor;
    }

    public final UfoActor getUfo() {
        UfoActor ufo = this.ufo;
        if (ufo == null) {
            Checks.uninitialized("ufo");
            throw null;
        }
        return ufo;
    }

    /**
     * Takes the stage's screen edge for the arena container in the given direction and converts it
     * to a world x at depth z through the projector, so one screen edge gives different world x
     * values at different depths. isFreeSpot uses 1 as its left border and 2 as its right.
     */
    public final float getStageCoordinate(float z, int direction) {
        return getLandscapeImpl().getProjector().toWorldX(getLandscapeImpl().requireStage().edgeX(getContainer(), direction), z);
    }

    /**
     * Treats the actor as covering worldX − width to worldX + width, twice its width centred on
     * its x. The span must fit inside the stage borders at the actor's depth. A tracked actor must
     * also fit inside the borders at its track's depth and touch no obstacle. Example: x 500 and
     * width 40 give 460..540, and an obstacle from 530 to 600 overlaps, so the result is false.
     */
    public final boolean isFreeSpot(ArenaActor actor) {
        float left = actor.getWorldX() - actor.getWidth();
        float worldX = actor.getWorldX();
        float right = actor.getWidth() + worldX;
        float leftBorder = getStageCoordinate(actor.getWorldZ(), 1);
        float rightBorder = getStageCoordinate(actor.getWorldZ(), 2);
        if (!(left < leftBorder) && !(right > rightBorder)) {
            // Actors on TrackIds.NONE pass on the stage test alone and skip the track checks
            // below.
            if (!Checks.areEqual(actor.getTrackId(), TrackIds.NONE)) {
                TrackSurface track = trackRegistry.findTrack(actor.getTrackId());
                float trackZ = track.z;
                // This holds whenever width is not negative; a negative width raises
                // illegalArgument and returns false.
                if (left <= right) {
                    float trackLeft = track.getOwner().arena.getStageCoordinate(trackZ, 1);
                    float trackRight = track.getOwner().arena.getStageCoordinate(trackZ, 2);
                    if (!(left < trackLeft) && !(right > trackRight)) {
                        for (Interval obstacle : track.getObstacles()) {
                            // A closed-interval test: an obstacle starting exactly at 540 in the
                            // example above still blocks, because touching ends count as overlap.
                            if (obstacle.start <= right && obstacle.end >= left) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                }
                Failures.illegalArgument("Failed requirement.");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts the everyday life of the arena, and does nothing while the ignoreActors debug flag is
     * set. The chickens either walk out together or get a show timer. Grandpa and grandma resume
     * their routines, the animals get their default dispatch scripts, and each seasonal actor that
     * is not disposed is launched. createActors must have run first, since every getter and null
     * check here throws on an unset actor.
     */
    public final void launchActors() {
        MpLoggerKt.p("VillageArena.launchActors()");
        if (!(Boolean) DebugFlags.ignoreActors.value) {
            ChickenFlock flock = getChickenFlock();
            ChainOwner owner = flock.arena;
            float chance = Randoms.generator.nextFloat();
            int i = 0;
            boolean active;
            // Chickens walk out on about half of the non-winter launches
            if (chance < 0.5F && !Checks.areEqual(owner.getContextHost().model.season.getId(), "winter")) {
                active = true;
            } else {
                active = false;
            }
            flock.active = active;
            if (active) {
                IntHolder target = new IntHolder();
                // Every chicken shares this one IntHolder, so all of them read the same target
                // drawn from flock.targets; at night it is replaced by 28.
                target.value = ((Number) Picker.random((Collection) flock.targets)).intValue();
                if (((LandscapeImpl) owner.getLandscapeImpl()).getContext().dayCycle.isNight()) {
                    target.value = 28;
                }
                // The group watches the jobs that startScript returns for each chicken, and it
                // runs the FlockFinish callback when they finish.
                JobGroup group = new JobGroup();
                group.setWatcher(true);
                group.setOnFinishCallbackFun(new FlockFinish(flock, 15));
                ArrayList chickens = flock.chickens;
                int size = chickens.size();
                while (i < size) {
                    Object item = chickens.get(i);
                    i++;
                    ArenaActor chicken = (ArenaActor) item;
                    group.addOrNot(chicken.startScript(new AddLambda(19, target, chicken)));
                }
            } else if (!flock.disposed) {
                ShowTimer timer = flock.timer;
                timer.tag = "show";
                TimerHandler handler = timer.handler;
                handler.clear();
                handler.listen(new OnFinishLambda(flock, 2));
                timer.start();
            }
            getGrandpa().startRoutine();
            getGrandma().startRoutine();
            DogModel dogModel = getDog();
            dogModel.startScript(new DogDispatch(dogModel, 3));
            ArenaActor catActor = getCat();
            catActor.startScript(new CatDispatch(catActor, 13));
            CowModel cowModel = getCow();
            cowModel.startScript(new CowDispatch(cowModel, 2));
            ArenaActor horseActor = getHorse();
            horseActor.startScript(new SwitchFunction(horseActor, 14));
            ArenaActor pigActor = getPig();
            pigActor.startScript(new MultiCallbackLambda(pigActor, 7));
            TractorActor tractorActor = getTractor();
            // Only seasonal actors that are not disposed are launched; a disposed one is skipped
            // quietly, but a null field still throws.
            if (!tractorActor.isDisposed()) {
                tractorActor.launch();
            }
            UfoActor ufoActor = getUfo();
            if (!ufoActor.isDisposed()) {
                ufoActor.launch();
            }
            YagaActor yagaActor = this.yaga;
            if (yagaActor == null) {
                Checks.uninitialized("yaga");
                throw null;
            }
            if (!yagaActor.isDisposed()) {
                yagaActor.launch();
            }
            WitchActor witchActor = this.witch;
            if (witchActor == null) {
                Checks.uninitialized("witch");
                throw null;
            }
            if (!witchActor.isDisposed()) {
                witchActor.launch();
            }
            MorozActor morozActor = this.moroz;
            if (morozActor == null) {
                Checks.uninitialized("moroz");
                throw null;
            }
            if (!morozActor.isDisposed()) {
                morozActor.launch();
            }
            SantaActor santaActor = this.santa;
            if (santaActor == null) {
                Checks.uninitialized("santa");
                throw null;
            }
            if (!santaActor.isDisposed()) {
                santaActor.launch();
                return;
            }
        }
    }

    /**
     * Only clicks and primary-pointer presses show the tooltip, yet the event is marked consumed
     * in every case. The touch point is converted twice: into the landscape parent's space, where
     * the tooltip is placed, and into the arena container's space, from which the world projector
     * gives the world position. Both values print with no decimals, so world (812.4, 1219.6) shows
     * "812, 1220".
     */
    public final void showCoordinatesTooltip(TouchEvent e) {
        float y = e.y;
        float x = e.x;
        if (e.isClick() || e.isDown() && e.isPrimary()) {
            Vector2F whereLocal = new Vector2F();
            Container parent = getLandscapeImpl().requireParent();
            parent.globalToLocal(new Vector2F(x, y), whereLocal);
            Vector2F local = new Vector2F();
            getContainer().globalToLocal(new Vector2F(x, y), local);
            float[] world = getSpineContext().getWorldProjector().toWorld(local).coords;
            String xText = PlatformUtil.format("%.0f", world[0]);
            String yText = PlatformUtil.format("%.0f", world[1]);
            String result = new StringBuilder(xText).append(", ").append(yText).toString();
            Tooltip tooltip = coordinatesTooltip;
            tooltip.setText(result);
            // The tooltip is added to the parent only on first use and reused after that.
            if (tooltip.parent == null) {
                parent.addChild(tooltip);
            }
            // validate runs before width and height are read. The tooltip is then centred over the
            // touch and lifted by its full height: a touch at x 300 with width 80 puts the tooltip
            // at x 260.
            tooltip.validate();
            float[] where = whereLocal.coords;
            tooltip.setX(where[0] - tooltip.width / 2.0F);
            tooltip.setY(where[1] - tooltip.height);
            tooltip.autoHide = true;
            tooltip.setVisible(true);
            tooltip.setAlpha(1.0F);
        }
        e.consumed = true;
    }

    /**
     * Acts only when the context delta is total or touches the time of day, and only while the
     * chicken flock is out. At night, a chicken at its home position (IntMath.combine of its
     * script's start and end) that is not playing "run" gets a wait of nextInt(20, 28) whole
     * seconds, unless a positive wait is already set. By day, chickens still running have their
     * pace set to 25.
     */
    public final void updateRunningScripts(Message m) {
        ContextDelta delta = (ContextDelta) m.payload;
        if (delta.all || delta.timeOfDay) {
            ChickenFlock flock = getChickenFlock();
            if (flock.active) {
                ArrayList chickens = flock.chickens;
                int size = chickens.size();
                int i = 0;
                while (i < size) {
                    Object item = chickens.get(i);
                    i++;
                    WalkingActorHolder script = (WalkingActorHolder) ((ArenaActor) item).getScript();
                    // Chickens with no current script are skipped.
                    if (script != null) {
                        if (((LandscapeImpl) flock.arena.getLandscapeImpl()).getContext().dayCycle.isNight()) {
                            int homePosition = IntMath.combine(script.getStart(), script.getEnd());
                            if (script.position == homePosition && !Checks.areEqual(((ArenaActor) script.getActor()).getAnimationName(), "run")) {
                                long delay = Randoms.generator.nextInt(20, 28) * 1000L;
                                if (script.waitMs <= 0L) {
                                    script.waitMs = delay;
                                }
                            }
                            // At night this skips the running-pace branch below for every chicken,
                            // whether or not it was at home.
                            continue;
                        }
                        if (Checks.areEqual(((ArenaActor) script.getActor()).getAnimationName(), "run")) {
                            script.setPace(25);
                        }
                    }
                }
            }
        }
    }

    /**
     * While it rains, one "rain" event is added to scriptQueue with 8000 as its second argument,
     * unless the queue already has one. When it is not raining, every "rain" event in both the
     * running and the pending list is flagged cancelled, and each list is then filtered by
     * ListFilters.removeIf with an EventPredicate.
     */
    public final void onWeatherChange() {
        boolean isRainActive = getSpineContext().getContextHost().model.weather.current.precipitation.isRain();
        int i = 0;
        ScriptQueue queue = scriptQueue;
        if (isRainActive) {
            if (!queue.has("rain")) {
                queue.add(new QueueEvent("rain", null, 0, 28), 8000);
            }
            return;
        }
        ArrayList pending = (ArrayList) queue.pending;
        ArrayList running = (ArrayList) queue.running;
        int size = running.size();
        int j = 0;
        while (j < size) {
            Object item = running.get(j);
            j++;
            QueueEvent event = (QueueEvent) item;
            if (event.name.equals("rain")) {
                event.cancelled = true;
            }
        }
        int pendingSize = pending.size();
        while (i < pendingSize) {
            Object item = pending.get(i);
            i++;
            QueueEvent event = (QueueEvent) item;
            if (event.name.equals("rain")) {
                event.cancelled = true;
            }
        }
        ListFilters.removeIf(new EventPredicate(17), running);
        ListFilters.removeIf(new EventPredicate(18), pending);
    }

    /**
     * Adds or removes a trace line for one host so that host.trace is set exactly when isDebug is
     * true. The first test reads as (host.trace != null) == isDebug, so a call asking for the
     * state already in place returns at once. The colour packs red 0, green 255 and blue 51 into
     * 0x00FF33, and each Math.min only caps its channel at 255.
     */
    public final void setTrace(ArenaActions host, boolean isDebug) {
        if (host.trace != null == isDebug) {
            return;
        }
        if (isDebug) {
            TraceLine line = new TraceLine(getLandscapeImpl().getProjector(), getContainer(), false);
            int red = Math.min(0, 255);
            int green = Math.min(255, 255);
            line.setColor(Math.min(51, 255) | (red << 16 | green << 8));
            line.setAlpha(1.0F);
            line.lineWidth = 2.0F;
            line.setName(host.getName() + "_trace");
            getContainer().addChild(line);
            host.trace = line;
            return;
        }
        Container container = getContainer();
        TraceLine trace = host.trace;
        if (trace != null) {
            container.removeChild(trace);
            host.trace = null;
            return;
        }
        Failures.illegalState("Required value was null.");
    }

    /**
     * Brings the container's motion listener in line with the showCoordinates flag and returns
     * early when it already matches. Turning the flag off makes the container non-interactive and
     * removes onContainerMotion. Turning it on sets up the tooltip (not interactive, hideDelayMs
     * 5000, init run once), sizes the container's hit rectangle to the whole viewport, makes it
     * interactive and adds the listener.
     */
    public final void updateContainerMotion() {
        boolean show = (Boolean) DebugFlags.showCoordinates.value;
        if (show == getContainer().getOnMotion()
                .has(new FunctionRef(1, this, VillageArena.class, "onContainerMotion",
                "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 9))) {
            return;
        }
        if (!show) {
            getContainer().setInteractive(false);
            EventSignal onMotion = getContainer().getOnMotion();
            FunctionRef listener = new FunctionRef(1, this, VillageArena.class, "onContainerMotion",
                    "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 10);
            onMotion.remove(listener);
            return;
        }
        Tooltip tooltip = coordinatesTooltip;
        tooltip.setInteractive(false);
        tooltip.hideDelayMs = 5000L;
        if (!tooltip.initialized) {
            tooltip.init();
        }
        getContainer().setHitRect(new HitRect(0.0F, 0.0F, getLandscapeImpl().getViewport().width, getLandscapeImpl().getViewport().height));
        getContainer().setInteractive(true);
        EventSignal onMotion = getContainer().getOnMotion();
        FunctionRef listener = new FunctionRef(1, this, VillageArena.class, "onContainerMotion", "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V",
                0, 11);
        onMotion.add(listener);
    }

    /**
     * Attaching does all of its work in doAfterAttach.
     */
    @Override
    public final void doAttach() {
        doAfterAttach();
    }

    /**
     * First checks that the container's children run in non-increasing pseudo z. The first pair
     * where a child is deeper than the one before it logs both names, raises illegalState and
     * stops the method. A NaN on either side skips that pair, so children at 1600, 1220 and 800
     * pass, while 1220 followed by 1600 fails. It then attaches each track, refreshes the actors,
     * subscribes to context and weather changes, creates the bench controller, and builds and
     * launches the actors.
     */
    @Override
    public final void doAfterAttach() {
        MpLoggerKt.p("[" + getContextHost().renderer.name + "] === VillageArena.doAfterAttach()");
        ArrayList<DisplayNode> children = getContainer().getChildren();
        int size = children.size();
        DisplayNode prevChild = null;
        int i = 0;
        // Children must be sorted by descending pseudo z
        while (i < size) {
            Object item = children.get(i);
            i++;
            DisplayNode child = (DisplayNode) item;
            if (prevChild != null) {
                float z = child.getPseudoZ();
                float prevZ = prevChild.getPseudoZ();
                if (!Float.isNaN(z) && !Float.isNaN(prevZ) && z > prevZ) {
                    MpLoggerKt.severe("child.name=" + child.getName() + ", z=" + z);
                    MpLoggerKt.severe("prevChild.name=" + prevChild.getName() + ", z=" + prevZ);
                    Pairs.of("child.name", child.getName());
                    Pairs.of("prevChild.name", prevChild.getName());
                    Failures.illegalState("Incorrect order, child.z > prevChild.z");
                    return;
                }
            }
            prevChild = child;
        }
        LandscapeImpl landscape = (LandscapeImpl) getLandscapeImpl();
        TrackRegistry registry = trackRegistry;
        TrackSurface[] tracks = registry.tracks;
        for (TrackSurface track : tracks) {
            track.attach(landscape);
        }
        actorManager.refresh();
        EventSignal onContextChange = getLandscapeImpl().getContext().onChange;
        ReceiverCallAdapter listener = new ReceiverCallAdapter(1, this, VillageArena.class, "onLandscapeContextChange",
                "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 1);
        onContextChange.add(listener);
        // doDetach removes this subscription and the context one above by building equivalent
        // ActionRef and ReceiverCallAdapter objects, so names and signatures must stay in step
        // there.
        getLandscapeImpl().getViewport().getContextHost().model.weather.onChange.add(new ActionRef(0, this, VillageArena.class, "onWeatherChange", "onWeatherChange()V", 0, 3));
        benchController = new BenchController(getSpineContext());
        // createActors must come before launchActors, whose getters throw on actors that are still
        // unset.
        createActors();
        launchActors();
        updateContainerMotion();
        MpLogger.INSTANCE.getRd();
        MpLoggerKt.p("[" + getContextHost().renderer.name + "] === ~VillageArena.doAfterAttach()");
    }

    /**
     * Resets the scene only when hiddenSince is set and more than IDLE_RESET_MS has passed since
     * then. With 300000 ms, a 360000 ms hide resets and a 200000 ms hide does not. The reset
     * restarts the landscape part if it had started, cancels the chickens' show timer, stops the
     * chickens, stork, stork baby and nest, stops each actor in actorList, and calls launchActors
     * again.
     */
    @Override
    public final void doAppear() {
        MpLoggerKt.p("VillageArena.doAppear()");
        if (!TimeUtil.isUnset(getLandscapeImpl().hiddenSince)) {
            if (System.currentTimeMillis() - getLandscapeImpl().hiddenSince > IDLE_RESET_MS) {
                LandscapePart part = this.landscapePart;
                if (part.started) {
                    part.restart();
                }
                ChickenFlock flock = getChickenFlock();
                ShowTimer timer = flock.timer;
                timer.handler.clear();
                timer.cancel();
                ArrayList chickens = flock.chickens;
                int size = chickens.size();
                int i = 0;
                int j = 0;
                while (j < size) {
                    Object item = chickens.get(j);
                    j++;
                    ArenaActor chicken = (ArenaActor) item;
                    // Chickens that are already disposed are left alone; only live ones are
                    // stopped.
                    if (!chicken.isDisposed()) {
                        chicken.stopScript();
                    }
                }
                StorkNest nest = this.storkNest;
                nest.getStork().stopScript();
                // The stork is started again right after being stopped, while the baby and the
                // nest are only stopped here.
                nest.getStork().start();
                nest.getStorkBaby().stopScript();
                nest.getNestActor().stopScript();
                ArrayList items = this.actorList;
                int itemCount = items.size();
                while (i < itemCount) {
                    Object item = items.get(i);
                    i++;
                    ((ArenaActor) item).stopScript();
                }
                launchActors();
            }
        }
    }

    /**
     * The root is an ArenaRoot named "arena", the same name as the part id.
     */
    @Override
    public final DisplayNode createRoot() {
        DisplayNode result = new ArenaRoot();
        result.setName("arena");
        return result;
    }

    /**
     * Undoes the attach step. The tooltip leaves its parent, the motion listener is removed when
     * registered, the container binder is released, the container's children and then the actors
     * are disposed, the context and weather listeners are removed, and the queue's scheduled map
     * and pending list are emptied. disposeActors checks isDisposed on each actor, so one already
     * disposed with the container's children is skipped.
     */
    @Override
    public final void doDetach() {
        MpLoggerKt.p("[" + getContextHost().renderer.name + "] === VillageArena.doDetach()");
        coordinatesTooltip.removeFromParent();
        if (getContainer().getOnMotion()
                .has(new FunctionRef(1, this, VillageArena.class, "onContainerMotion",
                "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 2))) {
            EventSignal onMotion = getContainer().getOnMotion();
            FunctionRef listener = new FunctionRef(1, this, VillageArena.class, "onContainerMotion",
                    "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 3);
            onMotion.remove(listener);
        }
        containerBinder.release();
        getContainer().disposeChildren();
        disposeActors();
        EventSignal onContextChange = getLandscapeImpl().getContext().onChange;
        ReceiverCallAdapter listener = new ReceiverCallAdapter(1, this, VillageArena.class, "onLandscapeContextChange",
                "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 4);
        onContextChange.remove(listener);
        getLandscapeImpl().getViewport().getContextHost().model.weather.onChange.remove(new ActionRef(0, this, VillageArena.class, "onWeatherChange", "onWeatherChange()V", 0, 4));
        ScriptQueue queue = scriptQueue;
        ((LinkedHashMap) queue.scheduled).clear();
        ((ArrayList) queue.pending).clear();
        MpLoggerKt.p("[" + getContextHost().renderer.name + "] === ~VillageArena.doDetach()");
    }

    @Override
    public final void doDisappear() {
        MpLoggerKt.p("VillageArena.doDisappear()");
    }

    /**
     * Runs only once; a second call finds disposed set and raises illegalState. It disposes the
     * ticker, removes the two debug-flag listeners added in onLoad, and disposes the spine
     * manager, throwing through Checks.uninitialized when onLoad never created it.
     */
    @Override
    public final void doDispose() {
        MpLoggerKt.p("[" + getContextHost().renderer.name + "] === VillageArena.doDispose()");
        if (!disposed) {
            getTicker().dispose();
            EventSignal ignoreActors = DebugFlags.ignoreActors;
            FunctionRef ignoreListener = new FunctionRef(1, this, VillageArena.class, "onIgnoreActorsChange", "onIgnoreActorsChange(Z)V", 0, 5);
            ignoreActors.remove(ignoreListener);
            EventSignal showCoordinates = DebugFlags.showCoordinates;
            FunctionRef coordinatesListener = new FunctionRef(1, this, VillageArena.class, "onShowCoordinatesTooltipChange",
                    "onShowCoordinatesTooltipChange(Z)V", 0, 6);
            showCoordinates.remove(coordinatesListener);
            RsSpineManager manager = spineManager;
            if (manager == null) {
                Checks.uninitialized("spineManager");
                throw null;
            }
            manager.dispose();
            MpLoggerKt.p("[" + getContextHost().renderer.name + "] === ~VillageArena.doDispose()");
            return;
        }
        Failures.illegalState("VillageArena is already disposed");
    }

    /**
     * Builds the chicken flock first, then each actor, adding each one to the content container
     * and to actorList and storing it in its field; the second cat comes last. Grandpa and grandma
     * become each other's companion. The well and the door are created but not added to the
     * container here. house must already be set by onLoad, and a second call would add a second
     * set of actors to the container and the list.
     */
    public final void createActors() {
        chickenFlock = new ChickenFlock(this);
        GrandpaActor grandpaActor = new GrandpaActor(this);
        getContainer().addChild(grandpaActor);
        ArrayList actors = this.actorList;
        actors.add(grandpaActor);
        grandpa = grandpaActor;
        GrandmaActor grandmaActor = new GrandmaActor(this);
        getContainer().addChild(grandmaActor);
        actors.add(grandmaActor);
        grandma = grandmaActor;
        grandpaActor.companion = grandmaActor;
        grandmaActor.companion = grandpaActor;
        // The landscape's well grandpa takes water from (GrandpaWell); with no art its skeleton is made from names.
        well = new ArenaActor(this);
        well.setName("well");
        // The house door, which opens as an actor goes in or out (HomeCommand, HomeOutCommand).
        house.door = new ArenaActor(this);
        house.door.setName("door");
        DogModel dogModel = new DogModel(this);
        getContainer().addChild(dogModel);
        actors.add(dogModel);
        dog = dogModel;
        CatModel catModel = new CatModel(this);
        getContainer().addChild(catModel);
        actors.add(catModel);
        cat = catModel;
        HorseModel horseModel = new HorseModel(this);
        // Among the horse's walk templates, canter carries weight 10 against grot's 2, five times
        // as much, while the run template has weight 2; its step sounds come from HorseModel's
        // WALK_SOUNDS and RUN_SOUNDS.
        horseModel.setName("horse");
        horseModel.assetDir = "horse";
        horseModel.atlasName = "horse";
        horseModel.skeletons = new String[]{"horse.skel"};
        horseModel.skinName = "grey";
        horseModel.defaultAnimation = "walk/default";
        horseModel.setMode(2);
        horseModel.setScale(0.124999985F);
        horseModel.canWalk = true;
        horseModel.walkSpeed = 120.0F;
        horseModel.offsetX = 0.0F;
        horseModel.offsetY = 0.0F;
        String[] walkSounds = HorseModel.WALK_SOUNDS;
        StepSounds sounds = horseModel.stepSounds;
        sounds.walkSounds = walkSounds;
        String[] runSounds = HorseModel.RUN_SOUNDS;
        sounds.runSounds = runSounds;
        AnimationTemplate horseRun = new HorseAnimation(horseModel, "run");
        horseRun.weight = 2.0F;
        horseModel.setRunAnimation(horseRun);
        AnimationTemplate canter = new HorseAnimation(horseModel, "canter");
        canter.weight = 10.0F;
        horseModel.addWalkAnimation(canter);
        AnimationTemplate grot = new HorseAnimation(horseModel, "grot");
        grot.weight = 2.0F;
        horseModel.addWalkAnimation(grot);
        getContainer().addChild(horseModel);
        actors.add(horseModel);
        horse = horseModel;
        CowModel cowModel = new CowModel(this);
        getContainer().addChild(cowModel);
        actors.add(cowModel);
        cow = cowModel;
        PigModel pigModel = new PigModel(this);
        pigModel.setName("pig");
        pigModel.assetDir = "pig";
        pigModel.atlasName = "pig";
        pigModel.skeletons = new String[]{"pig.skel"};
        pigModel.defaultAnimation = "idle/stand";
        pigModel.setMode(2);
        pigModel.setScale(0.78124994F);
        pigModel.canWalk = true;
        pigModel.walkSpeed = 60.0F;
        pigModel.offsetX = 0.0F;
        pigModel.offsetY = 0.0F;
        // Every speed and step range below is a base figure times pigModel.getScaleFactor(). Run
        // uses equal ends, so it has one fixed speed and one fixed step: a factor of 0.5 gives
        // speed 83.5 and step 137.25.
        AnimationTemplate pigRun = new AnimationTemplate("run");
        pigRun.weight = 8.0F;
        Float runSpeed;
        pigRun.speedRange = new ValuePair(runSpeed = pigModel.getScaleFactor() * 167.0F, runSpeed);
        Float runStep;
        pigRun.stepRange = new ValuePair(runStep = pigModel.getScaleFactor() * 274.5F, runStep);
        pigRun.standState = new SpriteStandState(pigModel, 4);
        pigModel.setRunAnimation(pigRun);
        AnimationTemplate biped = new AnimationTemplate("biped");
        biped.orientation = Orientation.VERTICAL;
        biped.animation = "walk/biped";
        // The biped and slow speed pairs have different ends (42.6 and 32.4, 5.0 and 4.9 before
        // scaling), and slow's step pair differs too (29.4 and 12.6).
        biped.speedRange = new ValuePair(pigModel.getScaleFactor() * 42.6F, pigModel.getScaleFactor() * 32.4F);
        Float bipedStep;
        biped.stepRange = new ValuePair(bipedStep = pigModel.getScaleFactor() * 47.6F, bipedStep);
        biped.standState = new SpriteStandState();
        pigModel.addWalkAnimation(biped);
        AnimationTemplate slow = new AnimationTemplate("slow");
        slow.animation = "walk/slow";
        slow.speedRange = new ValuePair(pigModel.getScaleFactor() * 5.0F, pigModel.getScaleFactor() * 4.9F);
        slow.stepRange = new ValuePair(pigModel.getScaleFactor() * 29.4F, pigModel.getScaleFactor() * 12.6F);
        slow.standState = new SpriteStandState(pigModel, 4);
        pigModel.addWalkAnimation(slow);
        AnimationTemplate fun = new AnimationTemplate("fun");
        fun.animation = "walk/fun";
        // fun is the only template here given a chance, set to 100, and its speed pair runs from
        // 37.7 down to 12.8 before scaling.
        fun.chance = 100.0F;
        fun.speedRange = new ValuePair(pigModel.getScaleFactor() * 37.7F, pigModel.getScaleFactor() * 12.8F);
        Float funStep;
        fun.stepRange = new ValuePair(funStep = pigModel.getScaleFactor() * 37.7F, funStep);
        fun.standState = new SpriteStandState(pigModel, 4);
        pigModel.addWalkAnimation(fun);
        getContainer().addChild(pigModel);
        actors.add(pigModel);
        pig = pigModel;
        TractorActor tractorActor = new TractorActor(this);
        getContainer().addChild(tractorActor);
        actors.add(tractorActor);
        tractor = tractorActor;
        UfoActor ufoActor = new UfoActor(this);
        getContainer().addChild(ufoActor);
        actors.add(ufoActor);
        ufo = ufoActor;
        YagaActor yagaActor = new YagaActor(this);
        getContainer().addChild(yagaActor);
        actors.add(yagaActor);
        yaga = yagaActor;
        WitchActor witchActor = new WitchActor(this);
        getContainer().addChild(witchActor);
        actors.add(witchActor);
        witch = witchActor;
        DragonArena dragonActor = new DragonArena(this);
        getContainer().addChild(dragonActor);
        actors.add(dragonActor);
        dragon = dragonActor;
        // Santa and Moroz share the "moroz" asset directory, atlas and skeleton and the scale
        // 0.15. They differ in name, skin and default loop animation, and only Moroz gets an extra
        // "moroz" template with suffix "loop" and a skin prefix on its spine.
        SantaActor santaActor = new SantaActor(this);
        santaActor.defaultAnimation = "santa/loop";
        santaActor.setName("santa");
        santaActor.assetDir = "moroz";
        santaActor.atlasName = "moroz";
        santaActor.skeletons = new String[]{"moroz.skel"};
        santaActor.setSkin("santa");
        santaActor.setMode(2);
        santaActor.setScale(0.15F);
        getContainer().addChild(santaActor);
        actors.add(santaActor);
        santa = santaActor;
        MorozActor morozActor = new MorozActor(this);
        morozActor.defaultAnimation = "moroz/loop";
        AnimationTemplate loop = new AnimationTemplate("moroz");
        loop.suffix = "loop";
        morozActor.addAnimation(loop);
        morozActor.setName("moroz");
        morozActor.assetDir = "moroz";
        morozActor.atlasName = "moroz";
        morozActor.skeletons = new String[]{"moroz.skel"};
        morozActor.setSkin("moroz");
        morozActor.setMode(2);
        morozActor.setScale(0.15F);
        morozActor.getSpine().skinPrefix = "moroz";
        getContainer().addChild(morozActor);
        actors.add(morozActor);
        moroz = morozActor;
        // A second CatModel named "cat2" with isMain false. It is kept in actorList, so doAppear
        // stops it and disposeActors disposes it, but launchActors starts no script for it.
        CatModel secondCatModel = new CatModel(this);
        secondCatModel.setName("cat2");
        secondCatModel.isMain = false;
        getContainer().addChild(secondCatModel);
        actors.add(secondCatModel);
        secondCat = secondCatModel;
    }

    /**
     * Marks the flock disposed, so launchActors no longer starts its show timer, and cancels that
     * timer. It then disposes the live chickens and empties their list, cancels any active chat
     * callback, and disposes each actor in actorList that is not already disposed. The actor
     * fields keep their references, so the getters still return the disposed objects afterwards.
     */
    public final void disposeActors() {
        MpLoggerKt.p("VillageArena.disposeActors()");
        ChickenFlock flock = getChickenFlock();
        flock.disposed = true;
        ShowTimer timer = flock.timer;
        timer.handler.clear();
        timer.cancel();
        ArrayList chickens = flock.chickens;
        int size = chickens.size();
        int i = 0;
        int j = 0;
        while (j < size) {
            Object item = chickens.get(j);
            j++;
            ArenaActor chicken = (ArenaActor) item;
            if (!chicken.isDisposed()) {
                chicken.dispose();
            }
        }
        // With the list emptied, a later launchActors finds no chickens to start and the loops in
        // doAppear and updateRunningScripts do nothing.
        chickens.clear();
        ChatLayer chat = chatLayer;
        ActionCallback callback = chat.activeCallback;
        if (callback != null) {
            callback.cancel();
        }
        chat.activeCallback = null;
        ArrayList actors = this.actorList;
        int actorCount = actors.size();
        while (i < actorCount) {
            Object item = actors.get(i);
            i++;
            ArenaActor actor = (ArenaActor) item;
            if (!actor.isDisposed()) {
                actor.dispose();
            }
        }
    }
}
