package unnamed;

// An instance of a named symbol of a landscape's sprite collection.
public class SymbolSprite extends SkinImage {
    public SymbolSprite(String name) {
        // Stores the symbol name on the inherited field.
        this.name = name;
    }
}
