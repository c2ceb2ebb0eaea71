package unnamed;

// Air pressure (mm Hg) and how fast it changes over land and sea (mm Hg per 3 h, NaN when unknown).
public class PressureTrend {
    public float value = Float.NaN;
    public float landTrend = Float.NaN;
    /**
     * NaN never equals itself, so test with Float.isNaN, not ==.
     */
    public float seaTrend = Float.NaN;
}
