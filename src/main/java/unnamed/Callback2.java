package unnamed;

// A two-argument callback serving several kinds over one target; the users of a kind add its branch.
public class Callback2 implements Callback0 {
    public final Object target;
    public final int kind;

    public Callback2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // The no-argument kinds: 3 and 27 make a forecast cell's view (an image, the wind view); 28 reports a wind without speed.
    @Override
    public Object invoke() {
        // Unknown kinds throw, so a kind used elsewhere needs its branch here.
        switch (kind) {
            case 3:
                return new SkinImage();
            case 27:
                return new WindView();
            case 28:
                // Kind 28 needs a WindState target, or the cast throws.
                rs.core.MpLoggerKt.severe("wind speed is NaN, error=" + ((WindState) target).error);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Callback2 kind " + kind);
        }
    }

    /**
     * No two-argument kind is handled, so every call throws.
     */
    public Object invoke(Object p1, Object p2) {
        throw new IllegalStateException("Callback2 kind " + kind);
    }
}
