package unnamed;

/** Grandpa rests in one of his poses (kind 0-3). */
public class ChillScript extends PastimeScript {
    public final int kind;

    public ChillScript(int kind) {
        // Kind 2 gives the name "grandpa_chill_2" and the clip "chill/2".
        super("grandpa_chill_" + kind, "chill/" + kind);
        this.kind = kind;
    }
}
