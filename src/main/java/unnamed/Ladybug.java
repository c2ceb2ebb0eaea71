package unnamed;

// A ladybug turning slowly on its leaf.
public class Ladybug {
    // The landscape the ladybug is in.
    public static class Host {
        public final LandscapeContext context = new LandscapeContext();
    }

    /**
     * Each ladybug gets its own host, and so its own LandscapeContext.
     */
    public final Host host = new Host();
    public float speed = 10f;
    public ActorRef body;

    public Host getHost() {
        return host;
    }
}
