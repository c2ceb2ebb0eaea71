package unnamed;

// The owner of a status card, told which of its icons was tapped (0 right, 1 left, 2 badge).
public interface ObjectHost {
    /**
     * icon is 0, 1 or 2 as listed above.
     */
    void onIconClick(int icon);
}
