package unnamed;

// How a load ended: 0 done.
public class LoadResult {
    public final int code;
    // For a landscapes restore: whether the user's own (author) and recent landscapes were found.
    public boolean authorFound;
    /**
     * Both flags start false, so a result with code 0 may have neither set.
     */
    public boolean recentFound;

    public LoadResult(int code) {
        this.code = code;
    }
}
