/*
 * Keeps one item per slot; setting a slot again replaces its item.
 */
package unnamed;

// Receives items by slot.
public class ItemSink {
    public final java.util.HashMap<Integer, Object> items = new java.util.HashMap<>();

    public void set(int slot, Object item) {
        items.put(slot, item);
    }
}
