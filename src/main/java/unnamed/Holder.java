package unnamed;

// Holds one value reference; kind tells what it was made for.
public class Holder {
    public final int kind;
    /**
     * Made once per holder and never replaced, since the field is final.
     */
    public final ValueRef value = new ValueRef();
    // As a stepped value: the state moves in whole steps up to maxState; the fraction left over waits in remainder.
    public final FloatState valueState = new FloatState(0f);
    public final FloatState maxState = new FloatState(0f);
    public float remainder;

    public Holder(int kind) {
        this.kind = kind;
    }
}
