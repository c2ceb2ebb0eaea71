package unnamed;

// A caption text line.
public class Caption extends DisplayObject {
    /**
     * Null until a style is assigned.
     */
    public FontStyle fontStyle;
}
