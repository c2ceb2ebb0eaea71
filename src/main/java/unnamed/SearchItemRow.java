package unnamed;

// A row of the search results.
public class SearchItemRow {
    public final SearchItem item;

    /**
     * The item is wrapped as given, and a null item is accepted.
     */
    public SearchItemRow(SearchItem item) {
        this.item = item;
    }
}
