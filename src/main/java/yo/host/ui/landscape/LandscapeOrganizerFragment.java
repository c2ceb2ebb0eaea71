package yo.host.ui.landscape;

import unnamed.OrganizerView;
import unnamed.ThumbnailLoader;

// The landscape organizer screen.
public class LandscapeOrganizerFragment extends androidx.fragment.app.l {
    public static int stable;
    public OrganizerView viewModel = new OrganizerView();
    public OrganizerView organizer = viewModel;
    public ThumbnailLoader thumbnailLoader = new ThumbnailLoader();
}
