package unnamed;

// How an actor walks: to a target, or at random.
public enum WalkMode {
    TARGET,
    RANDOM
}
