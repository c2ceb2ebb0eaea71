package unnamed;

// Whether live rendering is on.
public final class RenderConfig {
    public static final RenderConfig instance = new RenderConfig();
    /**
     * Static, so one value for the whole process, false until set; instance holds no state.
     */
    public static boolean enabled;
}
