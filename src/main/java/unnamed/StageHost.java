package unnamed;

// Hosts a stage.
public class StageHost {
    /**
     * Null until assigned, unlike the controller and the navigation, which are made here.
     */
    public Stage stage;
    // The landscape it shows and the navigation of its screens.
    public LandscapeHost controller = new LandscapeHost();
    public final ScreenNavigation root = new ScreenNavigation();

    public LandscapeHost getController() {
        return controller;
    }

    public Stage getStage() {
        return stage;
    }
}
