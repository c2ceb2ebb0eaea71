package unnamed;

import java.util.HashMap;
import java.util.Locale;

// The units values are shown in (metric), and the formatting of a value: rounded, with the unit when asked.
public final class Units {
    private static final Units INSTANCE = new Units();
    public final HashMap<String, String> units = new HashMap<>();

    public Units() {
        units.put("temperature", "°C");
        units.put("wind_speed", "m/s");
        units.put("pressure", "mm");
        units.put("humidity", "%");
        units.put("rain_rate", "mm");
        units.put("snow_depth", "cm");
    }

    public static Units get() {
        return INSTANCE;
    }

    public String getUnit(String type) {
        return units.get(type);
    }

    // NaN gives "?"; unit null means the type's own unit.
    public static String formatValue(String type, float value, boolean withUnit, String unit) {
        if (Float.isNaN(value)) return "?";
        // Whole values and values of magnitude 10 or more are rounded to an integer; others keep
        // one decimal with a '.' whatever the locale. 3.14 gives "3.1", 12.6 gives "13".
        String text = value == Math.rint(value) || Math.abs(value) >= 10f ? String.valueOf(Math.round(value)) : String.format(Locale.ROOT, "%.1f", value);
        if (!withUnit) return text;
        String u = unit != null ? unit : get().getUnit(type);
        // A type with no known unit gives the number alone.
        return u == null ? text : text + " " + TextUtils2.formatUnit(u);
    }
}
