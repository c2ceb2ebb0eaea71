package unnamed;

// The state of a chair: free, someone is sitting down, sitting, getting up.
public enum ChairState {
    /**
     * Declared in the order a visit runs through them.
     */
    FREE, SITTING_DOWN, SEATED, GETTING_UP
}
