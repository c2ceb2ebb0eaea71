package unnamed;

// An indicator showing a value.
public class ValueIndicator {
    public int updateCount;

    /**
     * Only counts calls: updateCount rises by one each time, and nothing here resets it.
     */
    public void update() {
        updateCount++;
    }
}
