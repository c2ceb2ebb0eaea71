package unnamed;

import java.util.Map;

// Base of a stored value that may carry an error instead; subclasses hold the value and save it as "value".
public abstract class ValueState {
    public final int mode;
    public String error;

    public ValueState(int mode) {
        this.mode = mode;
    }

    /**
     * A value is present exactly when no error is set.
     */
    public boolean hasValue() {
        return error == null;
    }

    public void reset() {
        error = null;
    }

    /**
     * Writes "error" only when one is set; subclasses add the value itself.
     */
    public void saveTo(Map map) {
        if (error != null) JsonMaps.putString(map, "error", error);
    }

    public void readFrom(kotlinx.serialization.json.JsonObject json) {
        // A null object clears the error, so hasValue then returns true.
        error = json == null ? null : JsonMaps.getString(json, "error");
    }
}
