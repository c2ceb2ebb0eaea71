/*
 * One command type covers many grandpa actions. Each constructor fixes kind, target and label, and
 * start, update, reset and getName switch on kind and cast target back to the type that
 * constructor stored. Short actions, such as setting a mode, saving a point, showing the kite or
 * spawning, do their work in start and finish at once through reset. Animated actions start a
 * Spine animation on track 0 in start and end later, through advance or their own checks in
 * update, or through a completion hook on the track entry. Kind 1 holds an array of commands that
 * share this command's script and run side by side until all are disposed.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaSpineActor;

public final class GrandpaCommand extends Command {
    /**
     * Name reported by getName for most kinds; for kind 2 it is the mode passed to setMode, and
     * for kind 3 it is the animation that start plays.
     */
    public final String label;
    /**
     * Selects the branch in every switch of this class; values 0 to 10 have their own cases in
     * start, and anything else falls to the spawn branch.
     */
    public final int kind;
    /**
     * Kind-dependent payload: an actor, a script, a callback, a command array or, for kind 2, the
     * display name; each branch casts it, so it must match the kind.
     */
    public final Object target;

    /**
     * Stretch command (kind 4): start shows the script actor and plays "stretch" on the given
     * actor, and reset sends that actor's grandpa to idle.
     */
    public GrandpaCommand(BaseActor actor) {
        super();
        this.kind = 4;
        this.target = actor;
        this.label = "stretch";
    }

    /**
     * The caller picks the kind, so the actor passed must be of the type that kind's branches cast
     * target to, or start throws a ClassCastException.
     */
    public GrandpaCommand(BaseActor actor, int kind) {
        super();
        this.kind = kind;
        this.target = actor;
        this.label = "beginLine";
    }

    /**
     * Kind 11 has no case of its own, so every switch takes its default branch: spawn in start,
     * the base update, the base reset and the label "spawn" in getName.
     */
    public GrandpaCommand(GrandpaSpawn spawn) {
        super();
        this.kind = 11;
        this.target = spawn;
        this.label = "spawn";
    }

    /**
     * Mode switch (kind 2): label keeps the mode itself, while target holds the text
     * StringConcat.concat builds around it, which getName returns instead of the label.
     */
    public GrandpaCommand(String label) {
        super();
        this.kind = 2;
        this.target = StringConcat.concat("setMode(", label, ")");
        this.label = label;
    }

    @Override
    public final void start() {
        switch (this.kind) {
            case 0:
                GrandpaFeedChicken feedChicken = (GrandpaFeedChicken) this.target;
                // Arms the one-time chicken spawn that update fires once this animation passes 15%
                // of its duration.
                feedChicken.feedPending = true;
                feedChicken.getAnimator().playSimpleAnimation(0, "feed_chicken", false, false);
                return;
            case 1:
                // Every child gets this command's script before it starts, so all children start
                // in the same call and update then drives them side by side.
                for (BaseCommand command : (Command[]) this.target) {
                    ArenaHost script = (ArenaHost) getScript();
                    command.script = script;
                    command.start();
                }
                return;
            // The actor is shown before the mode switch, and reset ends the command in the same
            // call because nothing here waits for an animation.
            case 2:
                ((ArenaHost) getScript()).getActor().setVisible(true);
                getScriptActor().setMode(this.label);
                reset();
                return;
            case 3:
                ArenaHost host = (ArenaHost) getScript();
                // Plays the animation named by label on track 0; the entry's listener gets the
                // host and the callback given to the constructor.
                final SpineTrackEntry winEntry = host.getAnimator().playAnimation(0, new AnimationParams(this.label, false, false, false, 0.0f, 0.0f, 0.0f, false, 252));
                if (winEntry != null) {
                    winEntry.setListener(new SpineTrackHandler(winEntry, 2, host, (CommandCallback) this.target));
                    return;
                } else {
                    // A missing track entry is reported through Errors.illegalState, and no
                    // listener is attached.
                    Errors.illegalState("Required value was null.");
                    return;
                }
            case 4:
                // The script's actor is made visible, but "stretch" plays on the target actor's
                // animator; update waits for it through advance.
                getScriptActor().setVisible(true);
                ((BaseActor) this.target).getAnimator().playSimpleAnimation(0, "stretch", false, false);
                return;
            case 5:
                GrandpaSit sit = (GrandpaSit) this.target;
                // Only the first entry of sitAnimations is played here; later sitting is driven by
                // GrandpaSit.tick from update.
                sit.getAnimator().playSimpleAnimation(0, sit.sitAnimations[0], false, false);
                return;
            case 6:
                GrandpaDiggingScene grandpaDiggingScene = (GrandpaDiggingScene) this.target;
                // The scene's current world point becomes its homePoint, and the command finishes
                // immediately.
                grandpaDiggingScene.homePoint = grandpaDiggingScene.getWorldPoint();
                reset();
                return;
            case 7:
                SkinImage skinImage = ((GrandpaKite) this.target).kiteActor;
                // kiteActor must be set before this command starts; otherwise throwUninitialized
                // reports it under that name.
                if (skinImage == null) {
                    Checks.throwUninitialized("kiteActor");
                    throw null;
                }
                skinImage.setVisible(true);
                reset();
                return;
            case 8:
                GrandpaPointScript pointScript = (GrandpaPointScript) this.target;
                // Same pattern as kind 6: the current world point is saved into savedPoint and the
                // command finishes at once.
                pointScript.savedPoint = pointScript.getWorldPoint();
                reset();
                return;
            case 9:
                GrandpaWell grandpaWell = (GrandpaWell) this.target;
                // Grandpa's take-water animation runs on track 0 while the well's own spine plays
                // "animation2"; update later keeps the well's track time equal to grandpa's.
                final SpineTrackEntry waterEntry = grandpaWell.getAnimator().playSimpleAnimation(0, "well/take_water2", false, false);
                if (waterEntry != null) {
                    waterEntry.setListener(new AnimationEventListener(16, waterEntry, grandpaWell));
                    grandpaWell.getLandscape().well.spine.setAnimation(0, "animation2", false, false);
                    Vector3F offset = grandpaWell.getLayout().offset;
                    // Copies the two coordinates of a new Vector2F(0.0f) into the layout offset's
                    // indexes 0 and 2, leaving index 1 as it was.
                    float[] source = new Vector2F(0.0f).coords;
                    float[] dest = offset.coords;
                    dest[0] = source[0];
                    dest[2] = source[1];
                    return;
                }
                Errors.illegalState("Required value was null.");
                return;
            case 10:
                WorkoutScene workout = (WorkoutScene) this.target;
                // The world point is checked for NaN before it is saved as startPoint, because
                // update interpolates the actor's x from startPoint on each frame.
                if (Float.isNaN(workout.getWorldPoint().coords[0])) {
                    Errors.illegalState("wp.x is NaN, L");
                    return;
                }
                // The moonwalk entry is kept in trackMoonwalk so that update can read its elapsed
                // and remaining time to place the actor.
                SpineTrackEntry moonwalkEntry = workout.getAnimator().playSimpleAnimation(0, "fitness/moon_walk", false, true);
                if (moonwalkEntry == null) {
                    Errors.illegalState("Required value was null.");
                    return;
                }
                workout.startPoint = workout.getWorldPoint();
                workout.trackMoonwalk = moonwalkEntry;
                // The end of the command is tied to this second entry: reset runs when the
                // rotation animation completes, not from update.
                SpineTrackEntry rotationEntry = workout.getAnimator().playSimpleAnimation(0, "rotation/0", false, true);
                if (rotationEntry != null) {
                    rotationEntry.runOnComplete(() -> { reset(); return null; });
                    return;
                } else {
                    Errors.illegalState("Required value was null.");
                    return;
                }
            default:
                // Every kind without its own case, including kind 11, logs a warning with the
                // actor's name, spawns the target and finishes at once.
                DebugLog.warn("CommandSpawn.set() before spawn(), actor=", getScriptActor().getName());
                ((GrandpaSpawn) this.target).spawn();
                reset();
                return;
        }
    }

    @Override
    public final String getName() {
        // Kind 2 returns the setMode text stored in target and kind 3 a fixed name, so the
        // animation name held in label is never reported for kind 3.
        switch (this.kind) {
            case 2:
                return (String) this.target;
            case 3:
                return "grandpaWin";
            default:
                return this.label;
        }
    }

    @Override
    public void reset() {
        // Only kind 4 adds work before the base reset; every other kind goes straight to
        // super.reset().
        switch (this.kind) {
            case 4:
                // reset ends the stretch and returns the actor to idle; the idle pose comes first, since
                // super.reset starts the next step at once and that step's animation must stay.
                GaitActor actor = (GrandpaActor) ((BaseActor) this.target).getActor();
                LocationLogger logger = GaitActor.gaitNameSet;
                actor.enterIdle(-1);
                super.reset();
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public void update(float delta) {
        switch (this.kind) {
            case 0:
                GrandpaFeedChicken feedChicken = (GrandpaFeedChicken) this.target;
                SpineTrackEntry feedEntry = ((ArenaSpineActor) feedChicken.getActor()).tracks[0];
                // The spawn fires at most once per start: feedPending must be set, track 0 must
                // exist, and time over duration must exceed 0.15, e.g. 0.31 s into a 2 s animation
                // gives 0.155; feedPending is then cleared.
                if (feedChicken.feedPending && feedEntry != null && feedEntry.getTrackTime() / feedEntry.getTrackDuration() > 0.15f) {
                    ChickenFlock flock = feedChicken.getLandscape().getChickenFlock();
                    // The spawn point comes from sample(25) on the bounds of the flock host's
                    // area.
                    Vector2F point = flock.host.area.getBounds().sample(25).point;
                    flock.add(new SpawnRequest(25, 2, point));
                    feedChicken.feedPending = false;
                }
                // Completion is left to advance with CompletionCheck(9), which is called on every
                // update, including frames after the spawn.
                advance(delta, new CompletionCheck(9));
                return;
            case 1:
                // allDone starts true and stays true only while every child seen so far is
                // disposed; children not yet disposed are updated in the same pass.
                boolean allDone = true;
                for (BaseCommand command : (Command[]) this.target) {
                    allDone = (allDone && command.disposed) ? true : false;
                    if (!command.disposed) {
                        command.update(delta);
                    }
                }
                // The group finishes once all children are disposed, so an empty array finishes on
                // its first update.
                if (allDone) {
                    reset();
                    return;
                }
                return;
            case 3:
            // The win and stretch commands need no per-frame work beyond advance.
            case 4:
                advance(delta, new CompletionCheck(9));
                return;
            case 5:
                // advance runs before the sit's own tick on each frame.
                advance(delta, new CompletionCheck(9));
                ((GrandpaSit) this.target).tick(delta);
                return;
            case 9:
                GrandpaWell grandpaWell = (GrandpaWell) this.target;
                SpineTrackEntry wellEntry = ((ArenaSpineActor) grandpaWell.getActor()).tracks[0];
                // The well's current track 0 entry takes grandpa's track time on each frame, so
                // both animations stay in step; if either entry is missing, no sync happens.
                SpineTrackEntry current = grandpaWell.getLandscape().well.spine.getState().getCurrent(0);
                if (wellEntry != null && current != null) {
                    current.setTrackTime(wellEntry.getTrackTime());
                }
                // The command finishes when grandpa's track 0 is empty or complete, without going
                // through advance.
                if (wellEntry == null || wellEntry.isComplete()) {
                    reset();
                    return;
                }
                return;
            case 10:
                WorkoutScene workout = (WorkoutScene) this.target;
                Vector2F start = workout.startPoint;
                // While the moonwalk plays, the actor moves from startPoint to a point 70 units
                // further along x.
                Vector2F end = start.plus(new Vector2F(70.0f, 0.0f));
                float[] startCoords = start.coords;
                float[] endCoords = end.coords;
                SpineTrackEntry track = workout.trackMoonwalk;
                // trackMoonwalk is set by start, and each read below is checked again before use.
                if (track == null) {
                    Checks.throwUninitialized("trackMoonwalk");
                    throw null;
                }
                float trackTime = track.getTrackTime();
                SpineTrackEntry trackForTotal = workout.trackMoonwalk;
                if (trackForTotal == null) {
                    Checks.throwUninitialized("trackMoonwalk");
                    throw null;
                }
                // Progress is elapsed time over elapsed plus remaining time, clamped to 0..1: with
                // 1 s played and 3 s remaining it is 1 / 4 = 0.25, which DrawUtil.interpolate
                // turns into an x between the two endpoints.
                float progress = Math.min(Math.max(trackTime / (trackForTotal.getTrackRemainingTime() + trackTime), 0.0f), 1.0f);
                float endX = endCoords[0];
                float x = DrawUtil.interpolate(startCoords[0], endX, progress, endX);
                // A NaN x is never applied: the timing, both endpoints, the progress and the
                // animation name are logged and reported as an exception, and the actor stays
                // where it was.
                if (Float.isNaN(x)) {
                    LocationLogger logger = LocationLog.log;
                    SpineTrackEntry trackForLog = workout.trackMoonwalk;
                    if (trackForLog == null) {
                        Checks.throwUninitialized("trackMoonwalk");
                        throw null;
                    }
                    LogUtil.putFloat("trackRemainingTime", trackForLog.getTrackRemainingTime());
                    LogUtil.putFloat("a.x", startCoords[0]);
                    LogUtil.putFloat("b.x", endCoords[0]);
                    LogUtil.putFloat("t", progress);
                    SpineTrackEntry trackForTime = workout.trackMoonwalk;
                    if (trackForTime == null) {
                        Checks.throwUninitialized("trackMoonwalk");
                        throw null;
                    }
                    LogUtil.putFloat("getTrackTime()", trackForTime.getTrackTime());
                    SpineTrackEntry trackForName = workout.trackMoonwalk;
                    if (trackForName == null) {
                        Checks.throwUninitialized("trackMoonwalk");
                        throw null;
                    }
                    LogUtil.putString("anim.name", trackForName.getAnimationName());
                    LogUtil.report(new IllegalStateException("GrandpaWorkout, left, x is NaN"));
                    return;
                }
                workout.getActor().setWorldX(x);
                return;
            default:
                // Kinds without update logic (2, 6, 7, 8 and spawn) use the base update.
                super.update(delta);
                return;
        }
    }

    /**
     * Sit command (kind 5): start plays the first sit animation, and update ticks the sit on each
     * frame.
     */
    public GrandpaCommand(GrandpaSit sit) {
        super();
        this.kind = 5;
        this.target = sit;
        this.label = "sit";
    }

    /**
     * Take-water command (kind 9), used by GrandpaWell.initScene with the well script itself as
     * target.
     */
    public GrandpaCommand(GrandpaWell grandpaWell) {
        super();
        this.kind = 9;
        this.target = grandpaWell;
        this.label = "takeWater";
    }

    /**
     * Win command (kind 3): name is the animation played in start and callback goes to the track
     * entry's listener, yet getName still reports "grandpaWin".
     */
    public GrandpaCommand(CommandCallback callback, String name) {
        super();
        this.kind = 3;
        this.target = callback;
        this.label = name;
    }

    public GrandpaCommand(GrandpaFeedChicken feedChicken) {
        super();
        this.kind = 0;
        this.target = feedChicken;
        this.label = "feedChicken";
    }

    public GrandpaCommand(GrandpaKite kite) {
        super();
        this.kind = 7;
        this.target = kite;
        this.label = "showKite";
    }

    /**
     * Moonwalk command (kind 10): start plays the moonwalk and rotation animations, and update
     * slides the actor 70 units along x.
     */
    public GrandpaCommand(WorkoutScene workout) {
        super();
        this.kind = 10;
        this.target = workout;
        this.label = "moonwalkL";
    }

    /**
     * Parallel group (kind 1): the array itself is stored; its commands are started together in
     * start and updated until all are disposed.
     */
    public GrandpaCommand(Command[] commands) {
        super();
        this.kind = 1;
        this.target = commands;
        this.label = "Parallel";
    }
}
