package unnamed;

// A style source whose style changes; the current one, if any.
public class DynamicStyleSource extends StyleSource {
    public StyleSpec style;

    /**
     * Null until a style is set.
     */
    public StyleSpec currentStyle() {
        return style;
    }
}
