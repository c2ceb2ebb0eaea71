package unnamed;

// Texts of weather values in the overlay.
public final class Formats {
    // The temperature with its sign, e.g. "+5°", "?" when unknown.
    public static String formatTemperature(WeatherResult result) {
        float t = result.sky.temperature;
        if (Float.isNaN(t)) return "?";
        // Rounds half up: 4.5 gives "+5°", -0.4 gives "0°" and -2.6 gives "-3°".
        int v = Math.round(t);
        return (v > 0 ? "+" : "") + v + "°";
    }
}
