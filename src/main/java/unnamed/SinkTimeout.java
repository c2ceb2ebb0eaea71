package unnamed;

// How long a sink may block; NONE never times out.
public class SinkTimeout {
    /**
     * One shared instance, compared with NONE by identity.
     */
    public static final SinkTimeout NONE = new SinkTimeout();
}
