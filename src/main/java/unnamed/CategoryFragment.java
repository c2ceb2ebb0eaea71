package unnamed;

// The screen of one landscape category.
public class CategoryFragment extends androidx.fragment.app.l {
    public CategoryItemsViewModel viewModel;
    public ThumbnailLoader thumbnailLoader;
}
