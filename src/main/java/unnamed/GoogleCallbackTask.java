package unnamed;

// Sends the Google sign-in callback to the comments server.
public class GoogleCallbackTask extends JsonLoadTask {
    public GoogleCallbackTask(String url) {
        // Stored in the inherited url field before the task runs.
        this.url = url;
    }
}
