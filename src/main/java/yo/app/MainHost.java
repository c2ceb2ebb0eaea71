package yo.app;

// The main window's host: its controller holds the main fragment.
public class MainHost {
    /**
     * Created with the host and never replaced, since the field is final.
     */
    public final MainHostController controller = new MainHostController();
}
