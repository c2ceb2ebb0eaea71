package yo.lib.mp.model.options;

// Options set in the debug menu; null means the default.
public final class DebugOptions {
    /**
     * Static, so one value is shared by the whole process.
     */
    public static String mapServerName;
}
