package unnamed;

/**
 * Names one property of a class (name and getter signature) for property change callbacks.
 */
public final class PropertyReferenceImpl extends Glyph {
    public final Class owner;
    public final String name;
    public final String signature;
    /**
     * The flags are stored but not read here.
     */
    public final int flags;

    public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String getName() {
        // Only the name is given out; owner and signature stay with the reference.
        return name;
    }
}
