package unnamed;

// Hosts a tutorial and its model.
public class TutorialHost {
    /**
     * Created with the host and never replaced, so it lives as long as the host.
     */
    public final TutorialModel model = new TutorialModel();
}
