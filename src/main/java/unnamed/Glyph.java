package unnamed;

/**
 * Descriptor of an observable property: its name.
 */
public abstract class Glyph {
    /**
     * Subclasses supply the name; it is all a Glyph carries.
     */
    public abstract String getName();
}
