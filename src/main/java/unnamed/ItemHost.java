package unnamed;

// Shows items in its style.
public class ItemHost {
    public final ItemStyle style = new ItemStyle();
    // The selected item and the bar the items belong to.
    public SelectableButton selected;
    /**
     * Both stay null until they are set.
     */
    public Bar organizer;
}
