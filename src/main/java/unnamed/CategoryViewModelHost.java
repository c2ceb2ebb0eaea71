package unnamed;

// A category screen holding its view model.
public class CategoryViewModelHost extends androidx.fragment.app.l {
    public CategoryItemsViewModel viewModel;
}
