package unnamed;

// A script known by its name.
public class NamedScript extends ActionCallback {
    // Where and how the named script runs: its frame, mode, speed and number of repeats.
    public BoneFrame frame;
    public int mode;
    /**
     * 1 plays at normal speed, and repeatCount starts at 0.
     */
    public float speed = 1f;
    public int repeatCount;
    public NamedScript(String name) {
        this.name = name;
    }
}
