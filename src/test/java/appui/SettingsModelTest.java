/*
 * Plain JUnit tests, without Robolectric, of settings model objects. A preference change listener
 * writes the new value into a switch or sound item's observable value. Countdown settings read and
 * write JSON and keep an invalid flag that validate clears and that changing reads or setters set
 * again. They write only the fields whose values differ from their defaults.
 */
package appui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

import unnamed.CountdownSettings;
import unnamed.PreferenceChangeListener;
import unnamed.SoundSettingItem;
import unnamed.SwitchSettingItem;

public class SettingsModelTest {
    @Test
    public void switchAndSoundChangesAreStored() {
        SwitchSettingItem parallax = new SwitchSettingItem("parallax_effect", "Parallax effect");
        ArrayList<Object> seen = new ArrayList<>();
        parallax.value.addListener(v -> { seen.add(v); return null; });
        // The listener returns true, accepting the change, and the value's listener sees the new
        // value exactly once.
        assertTrue(new PreferenceChangeListener(parallax, 0).onPreferenceChange(null, Boolean.TRUE));
        assertEquals(Boolean.TRUE, parallax.value.value);
        assertEquals("[true]", seen.toString());

        SoundSettingItem sound = new SoundSettingItem("sound");
        assertTrue(new PreferenceChangeListener(sound, 1).onPreferenceChange(null, 40));
        assertEquals(40, sound.value.value);
    }

    /**
     * Takes alternating keys and values and stores every value as a string primitive.
     * LinkedHashMap keeps the given order; an odd number of arguments throws on the missing value.
     */
    static JsonObject json(String... kv) {
        Map<String, JsonElement> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], JsonElementKt.JsonPrimitive(kv[i + 1]));
        return new JsonObject(m);
    }

    @Test
    public void countdownReadsDefaultsAndInvalidatesOnlyOnChange() {
        CountdownSettings s = new CountdownSettings("countdown");
        // show is absent and falls back to true. The ISO timestamp string is parsed to epoch
        // milliseconds.
        s.readJson(json("countdown", "5", "timestamp", "2024-03-01T10:00:00Z"));
        assertTrue(s.show);
        assertEquals(5, s.countdown);
        assertEquals(1709287200000L, s.timestamp);
        assertTrue(s.isInvalid);
        s.validate();
        // After validate, reading the same values again, or setting the same timestamp, leaves the
        // settings valid. Only an actual change, such as show going false, marks them invalid.
        s.readJson(json("countdown", "5", "timestamp", "2024-03-01T10:00:00Z", "show", "true"));
        assertFalse(s.isInvalid);
        s.setTimestamp(1709287200000L);
        assertFalse(s.isInvalid);
        s.setShow(false);
        assertTrue(s.isInvalid);
    }

    @Test
    public void countdownWritesOnlyValuesOffTheirDefaults() {
        CountdownSettings s = new CountdownSettings("countdown");
        s.setShow(true);
        // With show at its default true nothing is written. After a read puts all three fields off
        // their defaults, all three appear: countdown as a number and the timestamp back as an ISO
        // string.
        assertEquals("{}", s.writeJson().toString());
        s.setShow(false);
        s.readJson(json("show", "false", "countdown", "3", "timestamp", "2024-03-01T10:00:00Z"));
        assertEquals("{\"show\":false,\"countdown\":3,\"timestamp\":\"2024-03-01T10:00:00Z\"}", s.writeJson().toString());
    }
}
