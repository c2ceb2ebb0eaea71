package unnamed;

/** The bench by the house: who sits on it (one at a time). */
public class BenchController {
    public final LandscapeImpl landscape;
    public Object sitter;

    public BenchController(LandscapeImpl landscape) {
        this.landscape = landscape;
    }

    public boolean isFree() {
        return sitter == null;
    }

    /**
     * Taking again as the current sitter succeeds; anyone else is refused until the sitter leaves.
     */
    public boolean take(Object who) {
        if (sitter != null && sitter != who) return false;
        sitter = who;
        return true;
    }

    public void leave(Object who) {
        // Only the sitter frees the bench; a leave by anyone else is ignored.
        if (sitter == who) sitter = null;
    }
}
