package rs.lib.mp.spine;

// A spine skin by its native pointer and name.
public class SpineSkin {
    /**
     * setCptr can replace the pointer, but the name stays as built.
     */
    private long cptr;
    public final String name;

    public SpineSkin(long cptr, String name) {
        this.cptr = cptr;
        this.name = name;
    }

    public final long getCptr() {
        return cptr;
    }

    public final void setCptr(long cptr) {
        this.cptr = cptr;
    }
}
