package unnamed;

// The view part of a slider: where its colour comes from.
public class SliderView {
    /**
     * Null until a provider is assigned.
     */
    public ColorProvider colorProvider;

    public ColorProvider getColorProvider() {
        return colorProvider;
    }
}
