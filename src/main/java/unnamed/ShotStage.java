package unnamed;

// A landscape stage's source of context.
public class ShotStage {
    /**
     * Each stage starts with its own new source, which may be replaced.
     */
    public LandscapeSource source = new LandscapeSource();
}
