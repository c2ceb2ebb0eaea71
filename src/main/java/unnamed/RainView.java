package unnamed;

// Falling rain over a landscape's view.
public class RainView extends PrecipitationView {
    public RainView(LandscapeSource context) {
        // "rain" is the precipitation kind this view shows.
        super(context, "rain");
    }
}
