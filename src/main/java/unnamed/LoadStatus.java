package unnamed;

// What a list shows while loading.
public enum LoadStatus {
    /**
     * PROGRESS shows a running load, ERROR a failed one, and DEFAULT neither.
     */
    DEFAULT, PROGRESS, ERROR
}
