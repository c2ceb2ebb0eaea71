package yo.lib.mp.gl.landscape.arena;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import unnamed.AnimationParams;
import unnamed.Frame;
import unnamed.VillageArena;

/** An actor of the village arena: a walking gait actor with its own spine object, ticked by the arena's frame clock. */
public class ArenaActor extends ArenaSpineObject implements unnamed.MovableActor {
    public final VillageArena arena;
    public final VillageArena village;
    public final VillageArena villageArena;
    // The frame clock that ticks this actor's scripts; actors of one arena share the arena's.
    public Frame frame = new Frame();
    // The actor's own clock; the actor ticks it itself unless frame was set to a shared one.
    public final Frame ownFrame = frame;
    // The animation names of the tracks (the same array as trackAnimNames).
    public final String[] trackAnimations;

    // Where the actor's skeleton is loaded from, and the animation it shows first.
    public String spineDir;
    public String spineName;
    public String[] skeletonFiles = new String[0];
    public String defaultAnimation;
    // Whether the actor's depth order follows its z as it moves.
    public boolean zOrderUpdateEnabled;

    public ArenaActor(VillageArena arena) {
        super(arena, new SpineObject(0));
        // Three names for the same arena.
        this.arena = arena;
        this.village = arena;
        this.villageArena = arena;
        // The arena's actors are made once it is attached; they are in its landscape.
        this.landscape = arena.getLandscapeImpl();
        // The same array, not a copy; writes through either name are seen by both.
        this.trackAnimations = trackAnimNames;
        // Its skeleton lives in the arena's spine manager (made when the arena loads); no art is read, so it is made from names.
        if (arena.spineManager != null) spine.load(arena.spineManager, "", new String[0]);
    }

    // The action the actor performs now (a walk, a pose ...), ended by finishAction.
    public unnamed.Command currentAction;
    // Hidden actors are not shown and take no part in the scene.
    public boolean hidden;
    public boolean active = true;

    // The clip on the main track.
    public SpineTrackEntry getCurrentTrack() {
        return trackEntries[0];
    }

    public void finishAction() {
        // The field is cleared before finish, so an action started from the finish is kept and a
        // second call does nothing.
        unnamed.Command action = currentAction;
        currentAction = null;
        if (action != null) action.finish();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getSkinName() {
        return getSkin();
    }

    public void setZOrderUpdateEnabled(boolean value) {
        zOrderUpdateEnabled = value;
    }

    // The assets: folder, atlas, skeleton files, the animation played first, and the layer it is drawn on.
    public String assetDir;
    public String atlasName;
    public String[] skeletons;
    public int layer;
    // The names of the frame animations (a flying dragon's "fly_1" ... ).
    public String[] frameNames = new String[0];

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setFrameNames(String[] names) {
        frameNames = names;
    }

    // Sets up the gaits and animations once the spine object is made.
    public void setupAnimations() {
    }

    // The level (place) of the arena the actor stands on, and where it stands when reset.
    public unnamed.BoneFrame level = unnamed.BoneFrameConstants.NONE;
    public float homeX;
    public float homeZ;

    public unnamed.BoneFrame getLevel() {
        return level;
    }

    // Puts the actor on a place of the arena (a BoneFrame; callers may hand it over untyped).
    public void setLocation(Object location) {
        // Anything other than a BoneFrame or null fails with a ClassCastException.
        setLevel((unnamed.BoneFrame) location);
    }

    public void cancelScript() {
        stopScripts();
    }

    public void cancelScripts() {
        stopScripts();
    }

    public void setGait(String name) {
        setGaitName(name);
    }

    // Runs the action on this actor now when no script runs, else once the running script ends.
    public void runWhenIdle(kotlin.jvm.functions.Function1<? super ArenaActor, ?> action) {
        unnamed.ActionCallback current = script;
        // A finished script counts as idle.
        if (current == null || !current.running) {
            action.invoke(this);
            return;
        }
        // The action is tied to this script's finish, not to whatever script runs next.
        current.onFinish.add(e -> action.invoke(this));
    }

    public void setLevel(unnamed.BoneFrame level) {
        this.level = level;
    }

    // Puts the actor back at its home position.
    public void resetPosition() {
        setWorldX(homeX);
        setWorldZ(homeZ);
    }

    // The prefix of the current gait's clips ("walk").
    public String getAnimPrefix() {
        return getCurrentGait().category;
    }

    // The handler of the actor's animation events a scene sets; its state (a prop's: 0 hidden, 1 shown).
    public Object callback;
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    public void resetState() {
        state = 0;
    }

    // The actor this one follows (a part of his), or null; its assets (sounds by name).
    public yo.lib.mp.gl.landscape.actor.LandscapeActor owner;
    public final unnamed.ActorAssets assets = new unnamed.ActorAssets();

    public void setOwner(yo.lib.mp.gl.landscape.actor.LandscapeActor owner) {
        this.owner = owner;
    }

    // Whether its skeleton is loaded.
    public boolean isReady() {
        return spine.isLoaded();
    }

    // Half the width of the arena's ground: actors enter and leave beyond it.
    public static float borderX = 700.0f;

    // The x beyond the arena's border in the direction (1 left, 2 right), far enough for the actor to be out of sight.
    public static float getBorderX(ArenaActor actor, int direction, int mask) {
        // Example: borderX 700, scale 2 gives ±900. The mask is not used.
        return unnamed.DirectionMath.sign(direction) * (borderX + actor.getScale() * 100.0f);
    }

    // Where an actor walking in the direction of sign starts: beyond the border behind him.
    public static float computeStartX(ArenaActor actor, int sign, int mask) {
        // The opposite side from getBorderX. Example: sign 1, scale 1 starts at -800.
        return -sign * (borderX + actor.getScale() * 100.0f);
    }

    // The actor another walks up to, to take him along (a sled, a pig): this one.
    public yo.lib.mp.gl.landscape.actor.LandscapeActor findTarget(Object filter) {
        // Always this actor; the filter is ignored.
        return this;
    }

    // The place of the arena the actor is at (his level).
    public void setLocation(unnamed.BoneFrame location) {
        setLevel(location);
    }

    public unnamed.BoneFrame getLocation() {
        return getLevel();
    }

    // Puts the actor on a place of the arena, at that place's depth.
    public void moveTo(unnamed.BoneFrame location) {
        setLevel(location);
        unnamed.LocationEntry entry = arena.locationMap.find(location);
        // A place with no entry leaves the depth unchanged.
        if (entry != null) setWorldZ(entry.z);
    }

    @Override
    public void tick(long ms) {
        // A shared clock is ticked by its owner. Ticking it here would advance it once per actor.
        if (frame == ownFrame) frame.tick(ms);
        super.tick(ms);
    }

    public Frame getTicker() {
        return frame;
    }

    public void setTrackAnimation(int track, String animName, SpineTrackEntry entry) {
        storeTrack(track, animName, entry);
    }

    public void onTrackAnimation(int track, AnimationParams params, SpineTrackEntry previous) {
        onTrackSet(track, params, previous);
    }

    // Empties the track at once.
    public void resetTrack(int track) {
        clearTrackAt(track);
        // A zero mix empties the track without a fade, and update(0) applies that without
        // advancing time.
        spine.getState().setEmptyAnimation(track, 0.0f);
        spine.update(0.0f);
    }


    // Cancels the running script.
    // Ends what the actor plays and gives it back its first state.
    public void reset() {
        // Unlike stopScripts this does not null script; runScript's finish listener clears it.
        stopScript();
        resetState();
    }

    // Runs a scene on the actor; onDone runs when it has finished.
    public void startScene(unnamed.ActionCallback scene, unnamed.Callback0 onDone) {
        // onDone is attached before the scene starts, so a scene that ends at once still calls it.
        if (onDone != null) scene.onFinish.add(e -> onDone.invoke());
        runScript(scene);
    }

    public void stopScript() {
        if (script != null && script.running) script.cancel();
    }

    // Lets go of the actor for another scene: its running script is stopped.
    public void release() {
        stopScript();
    }

    /**
     * Stops what the actor does and lets the starter (when given) run its next script; the job
     * ends when that script ends (at once when none runs).
     */
    public unnamed.WorkerJob startScript(kotlin.jvm.functions.Function1 starter) {
        stopScript();
        // The starter runs after the stop, so the script it starts is not the one stopped.
        if (starter != null) starter.invoke(this);
        // The job is made after the starter, so it follows the new script.
        unnamed.WorkerJob job = new unnamed.ScriptJob(this);
        job.start();
        return job;
    }

    public void playScript(unnamed.ActionCallback script, Object unused) {
        runScript(script);
    }

    // The lane the actor is on (TrackIds).
    public String getTrackId() {
        // Always NONE.
        return unnamed.TrackIds.NONE;
    }

    // The animation on the main track.
    public String getAnimationName() {
        return trackAnimNames[0];
    }

    public SpineObject getSpine() {
        return spine;
    }

    // The layer the actor is drawn on (the same as setLayer).
    public void setMode(int mode) {
        setLayer(mode);
    }

    public void setSkin(String skin) {
        setSkinName(skin);
    }

    public void addAnimation(unnamed.AnimationTemplate animation) {
        registerGait(animation);
    }

    // Starts the actor again: it shows its default animation.
    public void start() {
        // Without a default animation nothing is played.
        if (defaultAnimation != null) unnamed.GaitActor.playMainAnimation(this, defaultAnimation, 0);
    }

    // Puts the actor at a spot of the arena (one with a known place); other spots leave it where it is.
    public void placeAt(unnamed.BoneFrame frame) {
        // Spots without a known place are ignored; a NaN coordinate leaves that axis as it is.
        if (!(frame instanceof unnamed.PlacedFrame)) return;
        unnamed.PlacedFrame spot = (unnamed.PlacedFrame) frame;
        if (!Float.isNaN(spot.x)) setWorldX(spot.x);
        if (!Float.isNaN(spot.z)) setWorldZ(spot.z);
    }

    // The stretch of x the actor's landscape view shows.
    public static unnamed.ArenaSpan getSpan(ArenaActor actor) {
        // From 0 to the view's width.
        return new unnamed.ArenaSpan(0.0f, actor.getLandscape().getView().width);
    }

    // Runs the script (the second argument is not used).
    public void launchScript(unnamed.ActionCallback script, Object unused) {
        runScript(script);
    }
}
