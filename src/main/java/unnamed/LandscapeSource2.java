package unnamed;

// Where a landscape comes from: a reference to its file, when it has one.
public class LandscapeSource2 {
    public LandscapeRef ref;

    /**
     * Null when the landscape has no file reference.
     */
    public LandscapeRef getRef() {
        return ref;
    }
}
