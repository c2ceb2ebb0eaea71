package unnamed;

// The lookahead pass of coordinator A: its size (a, b), its position B (packed ints) in the parent's
// lookahead pass, and its coordinates D.
public class lz2 extends cr3 {
    public final nf3 A;
    public long B;
    public final pm2 D;

    public lz2(nf3 coordinator) {
        A = coordinator;
        D = new NodeCoordinatesAdapter(this);
    }

    // The position in ancestor's lookahead pass: the lookahead positions summed up the chain.
    public long l0(lz2 ancestor, boolean excludingAgnostic) {
        long pos = 0L;
        // Ends at ancestor, whose position is not added, or at a wrapper without a lookahead pass;
        // (2, 3) plus (1, 1) gives (3, 4).
        for (lz2 d = this; d != null && d != ancestor; d = d.A.C == null ? null : d.A.C.s0()) pos = k82.c(pos, d.B);
        return pos;
    }
}
