/*
 * Grandpa's sunbath has start, default and end clips; isAvailable allows it only on days that are
 * both warm and fair.
 */
package unnamed;

/** Grandpa sunbathes on warm fair days. */
public class SunbathScript extends PastimeScript {
    public SunbathScript() {
        super("grandpa_sunbath", "sunbath/start", "sunbath/default", "sunbath/end");
    }

    @Override
    public boolean isAvailable() {
        return getWeatherState().isWarm() && getWeatherState().isFair();
    }
}
