package unnamed;

// Unit names as shown: translated.
public final class TextUtils2 {
    public static String formatUnit(String unit) {
        // Null gives an empty string rather than going to translation.
        return unit == null ? "" : Localizer.translate(unit);
    }
}
