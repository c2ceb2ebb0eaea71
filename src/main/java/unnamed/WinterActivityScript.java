package unnamed;

/** Grandma's winter pastime (of the kind given). */
public class WinterActivityScript extends PastimeScript {
    public final int kind;

    public WinterActivityScript(int kind) {
        // Kind 2 gives the name "grandma_winter_2" and the path "winter/2".
        super("grandma_winter_" + kind, "winter/" + kind);
        this.kind = kind;
    }
}
