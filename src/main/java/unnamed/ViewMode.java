package unnamed;

/** How an actor's view is chosen: by its facing direction, or fixed. */
public enum ViewMode {
    BY_DIRECTION,
    FIXED
}
