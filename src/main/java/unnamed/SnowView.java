package unnamed;

// Falling snow over a landscape's view.
public class SnowView extends PrecipitationView {
    public SnowView(LandscapeSource context) {
        // The base view gets the name "snow".
        super(context, "snow");
    }
}
