package unnamed;

import kotlinx.serialization.json.JsonElement;

// The server's answer to a profile update.
public class ProfileResponse extends WorkerJob {
    /**
     * Null until the answer is read.
     */
    public JsonElement json;
}
