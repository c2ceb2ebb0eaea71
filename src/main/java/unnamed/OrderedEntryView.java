package unnamed;

// Read access to stored entries in their chain order.
public final class OrderedEntryView {
    /**
     * Entries are read from this storage.
     */
    public final EntryStorage storage;

    public OrderedEntryView(EntryStorage storage) {
        this.storage = storage;
    }
}
