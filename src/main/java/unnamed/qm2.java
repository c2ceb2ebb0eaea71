package unnamed;

// Layout direction.
public enum qm2 {
    /**
     * Rtl mirrors the horizontal bias of sx alignments.
     */
    Ltr, Rtl
}
