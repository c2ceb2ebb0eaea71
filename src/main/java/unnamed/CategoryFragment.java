package unnamed;

// The screen of one landscape category.
public class CategoryFragment extends CategoryViewModelHost {
    /**
     * Loads the thumbnails of the category's items.
     */
    public ThumbnailLoader thumbnailLoader;
}
