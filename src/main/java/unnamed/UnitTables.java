/*
 * Builds the unit tables once at class load for four groups: temperature, speed, length and
 * pressure. In each group a unit key maps either to the string "base" or to a UnitConverter for
 * which base = value * factor + offset.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// The unit groups: each maps its units to a converter to the group's base unit ("base" for the base itself).
public final class UnitTables {
    public static final HashMap<String, Map<String, Object>> tables = new HashMap<>();

    static {
        HashMap<String, Object> temperature = new HashMap<>();
        temperature.put("c", "base");
        // This equals (F − 32) * 5/9; for example 212 °F gives 212 * 5/9 − 160/9 = 100 °C.
        temperature.put("f", new UnitConverter(5.0 / 9.0, -160.0 / 9.0));
        // Kelvin only shifts the value: 273.15 K gives 0 °C.
        temperature.put("k", new UnitConverter(1.0, -273.15));
        tables.put("temperature", temperature);
        HashMap<String, Object> speed = new HashMap<>();
        speed.put("mps", "base");
        // Dividing by 3.6 turns km/h into m/s: 36 kph gives 10 mps.
        speed.put("kph", new UnitConverter(1 / 3.6, 0));
        speed.put("mph", new UnitConverter(0.44704, 0));
        speed.put("knot", new UnitConverter(0.514444, 0));
        tables.put("speed", speed);
        HashMap<String, Object> length = new HashMap<>();
        length.put("m", "base");
        length.put("km", new UnitConverter(1000, 0));
        length.put("mile", new UnitConverter(1609.344, 0));
        length.put("ft", new UnitConverter(0.3048, 0));
        length.put("mm", new UnitConverter(0.001, 0));
        length.put("in", new UnitConverter(0.0254, 0));
        tables.put("length", length);
        HashMap<String, Object> pressure = new HashMap<>();
        pressure.put("mb", "base");
        // Both mb and hpa are marked as base, so they convert into each other unchanged.
        pressure.put("hpa", "base");
        pressure.put("mmhg", new UnitConverter(1.333224, 0));
        pressure.put("inhg", new UnitConverter(33.8639, 0));
        tables.put("pressure", pressure);
    }
}
