package unnamed;

/**
 * The sky as the weather service reports it: its clouds (those of the current weather), its precipitation with the
 * intensity by name ("light", "regular", "heavy", "unknown") and its conditions.
 */
public class Sky {
    public final CloudCover clouds;
    public final Precipitation precipitation = new Precipitation();
    public final Conditions conditions = new Conditions();

    public Sky(CloudCover clouds) {
        this.clouds = clouds;
    }

    public boolean isClear() {
        // Only the exact value clear counts, and a null value gives false.
        return "clear".equals(clouds.value);
    }

    public static class Precipitation {
        /**
         * Starts as no, so a fresh sky has no precipitation.
         */
        public String mode = "no";
        public String intensity;

        public boolean isPresent() {
            // Any mode but no, null included, counts as present.
            return !"no".equals(mode);
        }
    }

    public static class Conditions {
        // In °C; NaN while unknown.
        public float temperature = Float.NaN;
    }
}
