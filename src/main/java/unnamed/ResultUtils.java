package unnamed;

import kotlin.ResultKt;

// Helpers for results passed to resumed coroutines.
public final class ResultUtils {
    // Rethrows the exception of a failed result; a value passes.
    public static void throwOnFailure(Object result) {
        // A successful result passes silently; a failure's exception is rethrown as it is.
        ResultKt.throwOnFailure(result);
    }

    // The value a failed result is passed as.
    public static Object failure(Throwable exception) {
        // The returned object is what throwOnFailure later rethrows from.
        return ResultKt.createFailure(exception);
    }

    // Texts of the weather overlay (values from SkyModel, units from Units).
    public static String formatValue(SkyModel sky) {
        // Pressure value only, with no label; formatPressure adds the label.
        return Units.formatValue("pressure", sky.pressure.value, true, null);
    }

    public static String formatPressure(SkyModel sky) {
        return Localizer.translate("Pressure") + " " + formatValue(sky);
    }

    public static String formatRain(SkyModel sky) {
        return Localizer.translate("Rain") + " " + Units.formatValue("rain_rate", sky.rain, true, null);
    }

    public static String formatSnow(SkyModel sky) {
        return Localizer.translate("Snow") + " " + Units.formatValue("snow_depth", sky.snow, true, null);
    }

    public static String formatWind(SkyModel sky) {
        WindState wind = sky.wind;
        // A special speed means calm, whatever the direction.
        if (wind.speed.special) return Localizer.translate("Calm");
        // abs drops the sign from the shown speed, so -3 shows as 3.
        String text = Units.formatValue("wind_speed", Math.abs(wind.speed.value), true, null);
        return wind.direction.special ? text : formatDirection(wind.direction.value) + " " + text;
    }

    public static String formatHumidity(SkyModel sky) {
        return Localizer.translate("Humidity") + " " + Units.formatValue("humidity", sky.humidity, true, null);
    }

    public static String formatSunrise(SkyModel sky) {
        // 0 means unknown and shows "?".
        return Localizer.translate("Sunrise") + " " + (sky.sunrise == 0L ? "?" : ProviderInfo.formatTime(Locale2.current(), sky.sunrise, true));
    }

    // The water temperature, with a + sign for warm water when signed.
    public static String formatWater(SkyModel sky, Node node, boolean signed, boolean withUnit) {
        // Any other node gives NaN, and NaN > 0 is false, so no sign is added.
        float t = node instanceof TemperatureNode ? ((TemperatureNode) node).value : Float.NaN;
        String text = Units.formatValue("temperature", t, withUnit, null);
        return signed && t > 0f ? "+" + text : text;
    }

    // Compass point of a wind direction in degrees (where the wind blows from).
    public static String formatDirection(float degrees) {
        String[] names = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        // Negatives wrap first: -30 becomes 330, 330/45 = 7.33 rounds to 7, giving NW. 350 rounds
        // to 8, which % 8 turns into N.
        int i = Math.round(((degrees % 360f) + 360f) % 360f / 45f) % 8;
        return Localizer.translate(names[i]);
    }

    // The name of a landscape button: the landscape id with "landscape " before it.
    public static String formatDefault(String landscapeId) {
        return Localizer.translate("Landscape") + " " + landscapeId;
    }
}
