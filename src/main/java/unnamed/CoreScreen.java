package unnamed;

// A screen of the app's core flow.
public class CoreScreen extends Screen {
    public CoreScreen(String name, int ordinal) {
        super(name, ordinal);
    }
}
