package unnamed;

// A named log channel.
public class LogChannel {
    /**
     * The channel's name, as Logs.main uses "main".
     */
    public final String name;

    public LogChannel(String name) {
        this.name = name;
    }
}
