package unnamed;

/**
 * The scope layouts are measured in: density and layout direction.
 */
public interface MeasureScope {
    float getDensity();

    LayoutDirection getLayoutDirection();
}
