package unnamed;

// How a spawned actor enters the arena.
public enum DropMode {
    /**
     * The only constant, so every spawned actor enters dropping.
     */
    DROPPING
}
