package unnamed;

// Lifecycle states of a recomposer that callers check for.
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive
}
