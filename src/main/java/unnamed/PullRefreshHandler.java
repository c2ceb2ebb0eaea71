package unnamed;

// Reloads the weather on a pull-to-refresh.
public class PullRefreshHandler {
    // The screen model holding its weather loader.
    public static class Model {
        /**
         * Typed as Object, so callers cast it to the loader type.
         */
        public Object weatherLoader = new WeatherLoader();
    }

    public final Model model = new Model();
}
