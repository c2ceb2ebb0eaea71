package unnamed;

/**
 * Shared multi-kind helper; kind selects what it does for its caller.
 */
public class ThrowingHelper {
    public final int kind;

    public ThrowingHelper(int kind) {
        this.kind = kind;
    }
}
