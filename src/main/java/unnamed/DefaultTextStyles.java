package unnamed;

// The base text style every type-scale style is copied from.
public final class DefaultTextStyles {
    public static final TextStyleSpec base = new TextStyleSpec();

    static {
        // Filled in the static block, before any code can copy from base.
        base.size = 14f;
        base.weight = 400;
        base.font = "sans-serif";
        base.lineHeight = 20f;
        base.color = 0x000000;
    }
}
