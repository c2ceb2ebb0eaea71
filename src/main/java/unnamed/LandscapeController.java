package unnamed;

// The main window's controller of the landscape: it holds the landscape view it shows.
public class LandscapeController extends ControllerBase {
    public Object landscapeHost;

    public LandscapeController(ControllerContext context) {
        super(context);
    }

    public Object getLandscapeHost() {
        return landscapeHost;
    }
}
