package unnamed;

// A box measure policy: a is the alignment of its children.
public class o00 {
    public final sx a;

    public o00(sx a) {
        // Children without their own alignment fall back to this one.
        this.a = a;
    }
}
