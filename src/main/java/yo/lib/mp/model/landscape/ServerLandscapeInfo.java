/*
 * Wraps the landscape server's JSON for one landscape and reads its premium flag from it.
 */
package yo.lib.mp.model.landscape;

import kotlinx.serialization.json.JsonObject;

import unnamed.JsonUtil;

// What the landscape server says of a landscape.
public class ServerLandscapeInfo {
    public final JsonObject json;
    public boolean isPremium;

    public ServerLandscapeInfo(JsonObject json) {
        this.json = json;
    }

    public static ServerLandscapeInfo fromServerJson(JsonObject json) {
        ServerLandscapeInfo info = new ServerLandscapeInfo(json);
        // Only the exact string "true" sets premium; other values, such as "TRUE" or "1", leave it
        // false.
        info.isPremium = "true".equals(JsonUtil.getString(json, "isPremium"));
        return info;
    }
}
