package unnamed;

// A category screen holding its view model.
public class CategoryViewModelHost extends androidx.fragment.app.Fragment {
    /**
     * Null until the screen's view model is set.
     */
    public CategoryItemsViewModel viewModel;
}
