package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** An arena animal or person that walks a lane of the village and stands, sits or lies between walks. */
public class SpriteWalker extends ArenaWalker {
    // The walker leaves the arena.
    public boolean finished;

    public void finish() {
        finished = true;
        // Hidden as well as flagged, so a finished walker no longer shows.
        setVisible(false);
    }

    public static final String[] LIE_ANIMATIONS = MathUtil.numberedNames(3, 1, "lie/idle_");
    public static final String[] SIT_ANIMATIONS = MathUtil.numberedNames(3, 1, "sit/idle_");
    // Whether the walker takes part in the arena's plays (false while it is hidden away).
    public boolean isActive = true;
    public Track track = Track.NONE;
    public SpriteStandState stance = SpriteStandState.STAND;

    public SpriteWalker(VillageArena arena) {
        super(arena);
    }

    @Override
    public BaseScript getScript() {
        // Null when no script runs or the script is not a BaseScript, so callers must check for
        // null.
        return script instanceof BaseScript ? (BaseScript) script : null;
    }

    // Busy while an exclusive script holds the walker.
    public boolean isBusy() {
        BaseScript s = getScript();
        // Only a running exclusive script counts; a finished or non-exclusive one leaves the
        // walker free.
        return s != null && s.running && s.exclusive;
    }

    // The spot of the arena the walker is at (null on the way), and the joint activity it has agreed to, if any.
    public ActivitySpot place;
    // The activity script prepared for it, while the partner's consent is asked.
    public Object pendingScript;
    // Set while it runs a script other than its idle life.
    public boolean scriptActive;

    public ActivitySpot getPlace() {
        return place;
    }

    // Whether it may join the named activity now: nothing else agreed to and no exclusive script running.
    public boolean canStartActivity(String name) {
        // The same activity as the one already agreed to is allowed, so asking again for it
        // succeeds.
        return (getGoingActivity() == null || getGoingActivity().equals(name)) && !isBusy();
    }



    public void cancelActivity() {
        setGoingActivity(null);
        // Clears the agreed activity and the prepared script together, so neither is left without
        // the other.
        pendingScript = null;
    }

    @Override
    public void runScript(ActionCallback next) {
        super.runScript(next);
        // Wandering is idle life and does not count as a script; a null script clears the flag.
        scriptActive = next != null && !(next instanceof WanderScript);
        if (next != null) next.onFinish.add(e -> {
            // Clears the flag only if this script is still current, so a later script keeps its
            // flag.
            if (script == next) scriptActive = false;
        });
    }

    public Track getTrack() {
        return track;
    }

    public void setTrack(Track track) {
        this.track = track;
    }

    public void setLane(Track track) {
        // The same as setTrack.
        setTrack(track);
    }

    public SpriteStandState getStance() {
        return stance;
    }

    public void setStance(SpriteStandState stance) {
        this.stance = stance;
    }

    public void detach() {
        removeFromParent();
    }

    public void startWalking() {
        // Walking always starts from standing, whatever the stance was before.
        setStance(SpriteStandState.STAND);
        GaitActor.playMainAnimation(this, "walk/default", 0);
    }

    // Starts riding in the current gait (a bike gait registered before).
    public void startRide() {
        setStance(SpriteStandState.STAND);
        // Plays whatever gait is current, so the bike gait must be set first.
        GaitActor.playMainAnimation(this, getGaitName(), 0);
    }

    public void ensureActive() {
        // Sets the flag without running anything.
        scriptActive = true;
    }

    // Set by a ride script; nothing reads it yet.
    public float speedScale = 1.0f;

    // What the walker does when no script runs: started once its routine is given and again after each script.
    public kotlin.jvm.functions.Function1 routine;

    public void startRoutine() {
        // Does nothing until a routine is given.
        if (routine != null) routine.invoke(this);
    }

    // The joint play (such as "dog_tail_play") the walker takes part in, or null.
    public String playLabel;

    public void enterPlay(String label) {
        playLabel = label;
    }

    // Cancels the running script at once and leaves the walker standing.
    public void stopImmediately() {
        // Only a running script is cancelled; the play label and stance are reset either way.
        if (script != null && script.running) script.cancel();
        playLabel = null;
        setStance(SpriteStandState.STAND);
    }

    @Override
    public String getTrackId() {
        // Lowercased with Locale.ROOT so the id does not depend on the device language; NONE maps
        // to TrackIds.NONE.
        return track == Track.NONE ? TrackIds.NONE : track.name().toLowerCase(java.util.Locale.ROOT);
    }
}
