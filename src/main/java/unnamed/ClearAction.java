package unnamed;

/** Stops what the actor's upper tracks play, and ends at once. */
public class ClearAction extends Command {
    @Override
    public void start() {
        ArenaActions actor = getScriptActor();
        // Starts at 1, leaving track 0 playing.
        for (int track = 1; track < actor.trackEntries.length; track++) {
            if (actor.trackEntries[track] != null) actor.setEmptyTrack(0.25f, track);
        }
        // Ends at once, without waiting for the tracks to empty.
        reset();
    }
}
