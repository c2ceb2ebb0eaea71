package unnamed;

// A label showing a value.
public class ValueLabel {
    public int refreshCount;

    /**
     * Only counts calls: refreshCount rises by one each time, and nothing here resets it.
     */
    public void refresh() {
        refreshCount++;
    }
}
