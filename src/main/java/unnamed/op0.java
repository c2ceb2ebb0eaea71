package unnamed;

// Lookahead helpers.
public final class op0 {
    // The lookahead pass at the top of delegate's chain.
    public static lz2 F(lz2 delegate) {
        nf3 c = delegate.A;
        while (c.C != null && c.C.s0() != null) c = c.C;
        return c.s0();
    }
}
