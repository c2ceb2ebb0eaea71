package unnamed;

// Flags of the running scene.
public final class RuntimeFlags {
    // How the app was started.
    public static int mode;
    // Set while a scene runs that other scripts must not interrupt.
    public static boolean sceneLocked;
}
