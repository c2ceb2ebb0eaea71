package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

// A named node of the settings tree, stored as a JSON object; a real change marks it invalid
// so that it is saved and its listeners are told.
public abstract class SettingsNode {
    public final String name;
    public boolean isInvalid;
    public final DeviceInfo onChange = new DeviceInfo(false);

    public SettingsNode(String name) {
        this.name = name;
    }

    public abstract void doReadJson(kotlinx.serialization.json.JsonObject json);

    public abstract void doWriteJson(Map map);

    public final void readJson(kotlinx.serialization.json.JsonObject json) {
        doReadJson(json);
    }

    public final kotlinx.serialization.json.JsonObject writeJson() {
        // A linked map keeps keys in the order doWriteJson puts them, so the written object keeps
        // that order.
        Map<String, JsonElement> map = new LinkedHashMap<>();
        doWriteJson(map);
        return new kotlinx.serialization.json.JsonObject(map);
    }

    public final void invalidateOnChange(Object oldValue, Object newValue) {
        // Equal old and new values leave the node valid and dispatch nothing.
        if (!Checks.areEqual(oldValue, newValue)) invalidate();
    }

    public final void invalidate() {
        // The flag is set before the dispatch, so listeners already see the node as invalid.
        isInvalid = true;
        onChange.dispatch(this);
    }

    // Called once the node is saved.
    public final void validate() {
        // Only clears the flag; listeners are not told.
        isInvalid = false;
    }
}
