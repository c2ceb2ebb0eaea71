package unnamed;

/**
 * Padding on four sides in dp; start and end depend on the layout direction.
 */
public interface PaddingSpec {
    /**
     * Start is the left side in left-to-right layouts, the right side in right-to-left.
     */
    float getStart(LayoutDirection layoutDirection);

    float getTop();

    float getEnd(LayoutDirection layoutDirection);

    float getBottom();
}
