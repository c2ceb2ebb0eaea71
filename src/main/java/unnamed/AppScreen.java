package unnamed;

// A screen of the app.
public class AppScreen {
    /**
     * The app host this screen belongs to, fixed at construction.
     */
    public final AppHost app;

    public AppScreen(AppHost app) {
        this.app = app;
    }
}
