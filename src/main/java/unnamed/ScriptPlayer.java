package unnamed;

/** Plays scripts beside a host script, on the host's actor; they tick with it. */
public class ScriptPlayer {
    public final ArenaHost host;

    public ScriptPlayer(ArenaHost host) {
        this.host = host;
    }

    // Starts the script; the track says where its animation plays when it has none of its own.
    public void play(ActionCallback script, int track) {
        // The script starts as a child of host, so it ticks with the host script.
        BaseScript.startChild(host, script);
    }
}
