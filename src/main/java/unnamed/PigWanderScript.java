package unnamed;

// The pig wanders a little.
public class PigWanderScript extends PlayOnceScript {
    public PigWanderScript() {
        // Plays the walk clip once; the clip also names the script.
        super("walk/default");
    }
}
