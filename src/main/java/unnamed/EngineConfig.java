package unnamed;

// Engine class-init marker.
public final class EngineConfig {
    public static int mode;
}
