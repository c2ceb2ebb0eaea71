/*
 * Fills sky fields from a JSON object by path and turns them into a localized text line.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

// Sky state read from a "sky" object: clouds and precipitation (mode rain/snow/no, intensity, probability).
public final class SkyInfo {
    public String clouds;
    public String precipMode;
    public String intensity;
    public float probability = Float.NaN;

    /**
     * Each field is overwritten on every read.
     */
    public void read(JsonObject sky) {
        clouds = JsonPaths.stringAt(sky, "clouds/value");
        precipMode = JsonPaths.stringAt(sky, "precipitation/mode");
        intensity = JsonPaths.stringAt(sky, "precipitation/intensity");
        probability = JsonPaths.floatAt(sky, "precipitation/probability/value");
    }

    /**
     * True for rain, snow or sleet, so the precipitation part is added to the text.
     */
    public boolean isRain() {
        return "rain".equals(precipMode) || "snow".equals(precipMode) || "sleet".equals(precipMode);
    }

    // For example "Overcast, light rain".
    public String describe() {
        // Capitalizes the first letter and splits camel case before localizing, so "mostlyCloudy"
        // is looked up as "Mostly cloudy".
        String text = clouds == null ? "" : Localizer.get(Character.toUpperCase(clouds.charAt(0)) + clouds.substring(1).replaceAll("([A-Z])", " $1").toLowerCase());
        if (isRain()) {
            // Regular and unknown intensities add no prefix, so intensity "regular" with mode
            // "snow" gives just "snow".
            String p = (intensity != null && !"regular".equals(intensity) && !"unknown".equals(intensity) ? intensity + " " : "") + precipMode;
            text = text.isEmpty() ? p : text + ", " + Localizer.get(p);
        }
        return text;
    }
}
