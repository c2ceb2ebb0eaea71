package unnamed;

// Thunderstorm at the moment: intensity from 0 up, NaN when none is reported.
public class Thunder {
    /**
     * NaN, not 0, marks a missing report, so test with Float.isNaN.
     */
    public float intensity = Float.NaN;
}
