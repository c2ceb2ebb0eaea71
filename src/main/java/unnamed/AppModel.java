package unnamed;

// The app's model as the debug tools see it: the scene (its sun-moon holder) and the landscape holder (the main
// window's landscape host's, set at the app's start).
public class AppModel {
    public final AppScene scene = new AppScene();
    /**
     * Static, so every AppModel sees the same holder; it stays null until AppServices.init has
     * run.
     */
    public static LandscapeHolder holder;

    public LandscapeHolder getHolder() {
        return holder;
    }

    public final AppOptions options = new AppOptions();

    public AppOptions getOptions() {
        return options;
    }
}
