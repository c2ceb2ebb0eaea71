package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/** A scene step that plays on the actor of its script and ends when a check says it is done. */
public abstract class Command extends BaseCommand {
    // Set when no other step may run beside this one.
    public boolean exclusive;
    // Set when the command is asked to skip ahead and to finish.
    public boolean skipRequested;
    public boolean finishRequested;

    // The script the command runs in.
    public ActionCallback getArena() {
        // Same as getScript(): the arena is the running script.
        return getScript();
    }

    // The command for logs.
    public String describe() {
        return getName();
    }

    // The command's action, run when it starts.
    public void execute() {
    }

    @Override
    public void start() {
        // start only runs execute, so subclasses put their action in execute.
        execute();
    }

    // Ends the step once the check holds.
    public void advance(float delta, CompletionCheck check) {
        // Polled on each advance; delta is not used here.
        if (check.isDone(this)) reset();
    }

    public yo.lib.mp.gl.landscape.actor.LandscapeActor getActor() {
        return getScript().getActor();
    }

    // The actor as the arena sprite the command moves.
    public yo.lib.mp.gl.landscape.arena.ArenaActor getSprite() {
        // Throws ClassCastException when the actor is not an ArenaActor.
        return (yo.lib.mp.gl.landscape.arena.ArenaActor) getActor();
    }

    // Ends this command once the wait (run on this command's script) is done.
    public void updateWaiting(float delta, WaitCommand wait) {
        // The wait is set to this command's script before isDone, so it checks against that
        // script.
        wait.script = script;
        if (wait.isDone()) finish();
    }

    // Runs a check of this command; it ends the command when it answers true.
    public void updateChild(float delta, Callback0 check) {
        // Only Boolean.TRUE ends the command; null or any other result keeps it running.
        if (Boolean.TRUE.equals(check.invoke())) finish();
    }

    // The animation on the actor's main track, if any.
    public SpineTrackEntry getMainTrack() {
        // Index 0 is the main track; the entry may be null when nothing plays there.
        return getScriptActor().trackEntries[0];
    }
}
