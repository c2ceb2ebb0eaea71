package unnamed;

// The horse runs distance in the named gait ("run", "grot", "canter").
public class HorseRunScript extends ModeScript {
    public final String gait;
    /**
     * Not set by the constructor, so it is 0 until assigned.
     */
    public float distance;

    public HorseRunScript(String gait) {
        super("horse_run");
        this.gait = gait;
    }
}
