package unnamed;

/** Precipitation: its kind ("no", "rain", "snow", "hail") and intensity from 0 to 1. */
public class Precipitation {
    public String mode = "no";
    public float intensity;

    public boolean isFalling() {
        // A null mode counts as falling when the intensity is positive, because only "no" is
        // excluded.
        return !"no".equals(mode) && intensity > 0.0f;
    }

    public boolean isActive() {
        return isFalling();
    }

    /**
     * Intensity is not checked here, unlike isRain and isFalling.
     */
    public boolean isSnow() {
        return "snow".equals(mode);
    }

    public boolean isRain() {
        return "rain".equals(mode) && intensity > 0.0f;
    }
}
