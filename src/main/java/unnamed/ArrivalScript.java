package unnamed;

/** Grandpa comes out of the house in one of its ways (kind 0-2). */
public class ArrivalScript extends PastimeScript {
    public final int kind;

    public ArrivalScript(int kind) {
        // The kind is in both the script name and the clip path: kind 2 gives "arrival/2".
        super("grandpa_arrival_" + kind, "arrival/" + kind);
        this.kind = kind;
    }
}
