package unnamed;

// The view model of a category list: its selection and the item chosen in it.
public class CategoryViewModel {
    public final SelectionModel selection = new SelectionModel();
    /**
     * Null until an item is chosen.
     */
    public LandscapeItem selectedItem;

    public LandscapeItem getSelectedItem() {
        return selectedItem;
    }
}
