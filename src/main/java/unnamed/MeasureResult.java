package unnamed;

/**
 * A measured layout's size; placeChildren places its children.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    void placeChildren();

    // The alignment line positions of the layout (LineKey to Integer); none by default.
    default java.util.Map getLines() {
        return java.util.Collections.emptyMap();
    }
}
