package unnamed;

// Sends an ID-token sign-in callback to the comments server.
public class IdTokenCallbackTask extends JsonLoadTask {
    /**
     * Only the callback url is stored here, in the inherited url field.
     */
    public IdTokenCallbackTask(String url) {
        this.url = url;
    }
}
