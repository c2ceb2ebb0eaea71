package unnamed;

// A set of icons cut from one atlas; ids lists the icon names in order.
public class IconSet {
    /**
     * Static, so every set shares it; it starts empty until assigned.
     */
    public static String[] ids = new String[0];
    public final TextureAtlas atlas;

    public IconSet(TextureAtlas atlas) {
        this.atlas = atlas;
    }
}
