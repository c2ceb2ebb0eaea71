package yo.lib.mp.model.options;

// The licence options; changeCallback gives the log line of a change.
public final class LicenseOptions {
    /**
     * Returns only a fixed text; nothing is run when it is called.
     */
    public static Object changeCallback() {
        return "LicenseOptions changed";
    }
}
