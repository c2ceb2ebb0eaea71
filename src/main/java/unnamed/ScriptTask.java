package unnamed;

// A script run for a partner of a joint play on its host.
public class ScriptTask extends ActionCallback {
    public Object host;
    /**
     * A plain flag; this class never sets it itself.
     */
    public boolean isStarted;
}
