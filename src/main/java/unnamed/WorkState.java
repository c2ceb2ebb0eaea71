package unnamed;

// States of a piece of work; START means it has not started yet.
public enum WorkState {
    /**
     * This is the only constant, so every WorkState value is START.
     */
    START
}
