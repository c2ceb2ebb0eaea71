package unnamed;

// Which sides of a pair a link joins.
public enum Sides {
    /**
     * BOTH joins the two sides at once.
     */
    LEFT, RIGHT, BOTH
}
