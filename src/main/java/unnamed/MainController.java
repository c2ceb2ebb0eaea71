package unnamed;

// The controller of the main screen and its view.
public class MainController {
    // The main screen's view; landscape is the landscape view shown.
    public static class View {
        public Object landscape;
    }

    public final View view = new View();

    public View getView() {
        return view;
    }
}
