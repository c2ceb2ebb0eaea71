package unnamed;

// Loads a page in the background; the loaded page goes to onPageLoaded when one is set.
public class PageLoader {
    /**
     * Null by default; the loaded page is passed to it.
     */
    public MultiCaseLambda onPageLoaded;
}
