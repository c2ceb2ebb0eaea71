package unnamed;

// Read to load the engine's classes first.
public final class EngineGlobals {
    public static int token;
}
