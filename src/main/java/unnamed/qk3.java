package unnamed;

/**
 * A recorded composition operation with its number of int and object arguments. The third
 * constructor argument marks defaulted ones (bit 2: no object arguments).
 */
public abstract class qk3 {
    public final int ints;
    public final int objects;

    public qk3(int ints, int objects, int defaults) {
        this.ints = ints;
        // With mask 2 set in defaults, objects is 0 whatever was passed.
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void a(m90 args, wp target, t05 writer, a62 manager, rk3 context);
}
