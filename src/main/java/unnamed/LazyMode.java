package unnamed;

// How a lazy value is made: DEFAULT makes it once under a lock.
public enum LazyMode {
    /**
     * The only mode.
     */
    DEFAULT
}
