package unnamed;

// A text style by name.
public class StyleSpec {
    /**
     * Kept exactly as given, null included.
     */
    public final String name;

    public StyleSpec(String name) {
        this.name = name;
    }
}
