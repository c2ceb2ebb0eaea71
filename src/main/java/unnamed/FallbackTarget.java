package unnamed;

/** A target an actor falls back to when what he wanted can't be done (kind 10: home). */
public class FallbackTarget extends ArenaTarget {
    public final int kind;
    /**
     * Both values are stored as given, and this class never reads them.
     */
    public final byte flags;

    public FallbackTarget(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
