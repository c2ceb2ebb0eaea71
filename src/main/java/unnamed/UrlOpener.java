package unnamed;

// Opens urls through its callback.
public class UrlOpener {
    /**
     * Null until set; opening a url needs it assigned.
     */
    public UrlCallback onOpenUrl;
}
