package unnamed;

// The landscape picker screen (TV).
public class LandscapeFragment extends androidx.fragment.app.Fragment {
    /**
     * Both start null; this class never sets them itself.
     */
    public OrganizerView viewModel;
    public ThumbnailLoader thumbnailLoader;
}
