package unnamed;

// Makes instances of the symbols of one sprite collection (a content path).
public class SymbolFactory {
    public final String contentPath;

    public SymbolFactory(String contentPath) {
        this.contentPath = contentPath;
    }

    public SymbolSprite createSymbol(String name) {
        // Makes a fresh sprite on every call; nothing is cached.
        return new SymbolSprite(name);
    }
}
