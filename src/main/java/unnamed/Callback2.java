package unnamed;

// A two-argument callback serving several kinds over one target; the users of a kind add its branch.
public class Callback2 {
    public final Object target;
    public final int kind;

    public Callback2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public Object invoke(Object p1, Object p2) {
        throw new IllegalStateException("Callback2 kind " + kind);
    }
}
