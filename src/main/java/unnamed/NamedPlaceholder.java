package unnamed;

// An event with a type name.
public class NamedPlaceholder {
    public static final String CHANGE = "change";
    /**
     * One shared "change" event whose type never changes.
     */
    public static final NamedPlaceholder Companion = new NamedPlaceholder(CHANGE);
    public final String type;

    public NamedPlaceholder(String type) {
        this.type = type;
    }
}
