package unnamed;

/**
 * A measured layout's size; placeChildren places its children.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    void placeChildren();
}
