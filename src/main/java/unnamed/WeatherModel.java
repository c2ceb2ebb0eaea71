package unnamed;

import java.util.ArrayList;

// The weather a landscape shows for its location: the provider and the alerts of the location.
public class WeatherModel {
    public ProviderInfo provider;
    /**
     * The list object is never replaced; alerts change by editing it.
     */
    public final ArrayList<WeatherAlert> alerts = new ArrayList<>();
}
