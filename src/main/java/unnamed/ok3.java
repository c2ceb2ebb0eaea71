/*
 * A qk3 operation, shared as c with constructor counts (1, 0, 2), whose a calls target.h()
 * args.c(0) times; a count of zero or less calls nothing.
 */
package unnamed;

public final class ok3 extends qk3 {
    public static final ok3 c = new ok3(1, 0, 2);

    @Override
    public final void a(m90 args, wp target, t05 writer, a62 manager, rk3 context) {
        int count = args.c(0);
        for (int i = 0; i < count; i++) {
            target.h();
        }
    }

    public ok3(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }
}
