/*
 * Countdown settings made of a show flag, a countdown count and a timestamp, read from and written
 * to JSON. Each setter hands the old and the new value to invalidateOnChange before it stores the
 * new one.
 */
package unnamed;

import java.util.Map;

public final class CountdownSettings extends SettingsNode {
    public boolean show;
    public int countdown;
    public long timestamp;

    public CountdownSettings(String name) {
        super(name);
    }

    public final void setTimestamp(long timestamp) {
        this.invalidateOnChange(Long.valueOf(this.timestamp), Long.valueOf(timestamp));
        this.timestamp = timestamp;
    }

    public final void setShow(boolean show) {
        this.invalidateOnChange(Boolean.valueOf(this.show), Boolean.valueOf(show));
        this.show = show;
    }

    @Override
    public final void doReadJson(kotlinx.serialization.json.JsonObject json) {
        // Missing keys take the defaults: show becomes true and countdown becomes 0. The timestamp
        // is parsed from its string form.
        this.setShow(Utils.getBoolean(json, "show", true));
        int value = Utils.getInt(json, "countdown", 0);
        this.invalidateOnChange(Integer.valueOf(this.countdown), Integer.valueOf(value));
        this.countdown = value;
        this.setTimestamp(TimestampFormat.parse(Utils.getString(json, "timestamp")));
    }

    @Override
    public final void doWriteJson(Map map) {
        // Throws a NullPointerException for a null map before anything is written.
        map.getClass();
        // The defaults passed here match the ones doReadJson uses.
        Utils.putBoolean(map, "show", this.show, true);
        Utils.putInt(map, this.countdown, 0, "countdown");
        Utils.putString(map, "timestamp", TimestampFormat.format(this.timestamp));
    }
}
