package unnamed;

// A font family by name.
public class FontFamilyRef {
    public final String name;

    public FontFamilyRef(String name) {
        // Kept as given; nothing checks that such a family exists.
        this.name = name;
    }
}
