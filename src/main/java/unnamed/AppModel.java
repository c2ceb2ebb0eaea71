package unnamed;

// The app's model as the debug tools see it: the scene (its sun-moon holder) and the landscape holder.
public class AppModel {
    public final AppScene scene = new AppScene();
    public LandscapeHolder holder;

    public LandscapeHolder getHolder() {
        return holder;
    }

    public final AppOptions options = new AppOptions();

    public AppOptions getOptions() {
        return options;
    }
}
