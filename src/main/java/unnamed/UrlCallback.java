package unnamed;

// Told of a url to open.
public interface UrlCallback {
    /**
     * Gets the full url to open.
     */
    void invoke(String url);
}
