package unnamed;

// Controls a screen; closeScreen closes it.
public class ScreenController {
    // The screen shown, with its content and state.
    public static class Screen {
        public final Content content = new Content();

        public Content getContent() {
            return content;
        }
    }

    public static class Content {
        public Object state = new AppState();
    }

    public final Screen screen = new Screen();

    public Screen getScreen() {
        return screen;
    }

    public boolean closed;

    public void closeScreen() {
        closed = true;
    }
}
