package unnamed;

/**
 * How the weather sits with an actor: a factor from 0 (awful) to 1 (lovely), drawn anew with some
 * chance each time the weather changes, and the count of times he left home.
 */
public class WeatherState {
    public final LandscapeImpl landscape;
    /**
     * The random source is fetched on first use.
     */
    public final kotlin.Lazy<RandomSource> random = kotlin.LazyKt.lazy(() -> RandomSource.DEFAULT);
    // Not known before the first update.
    public float weatherFactor = Float.NaN;
    public int homeOutCounter;

    public WeatherState(LandscapeImpl landscape) {
        this.landscape = landscape;
    }

    // 0: not known yet, 1: bad weather, 2: so-so, 3: fine.
    public int getWeatherLevel() {
        // NaN is tested first: every comparison with NaN is false, so it would otherwise fall
        // through to 3.
        if (Float.isNaN(weatherFactor)) return 0;
        if (weatherFactor < 0.5f) return 1;
        // For example, 0.5 gives 2 and 0.9 gives 3.
        return weatherFactor < 0.9f ? 2 : 3;
    }
}
