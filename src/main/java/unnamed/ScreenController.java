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
        /**
         * Each Content gets a fresh AppState, so nothing here shares one between screens.
         */
        public Object state = new AppState();
    }

    public final Screen screen = new Screen();

    // What the screen's parts share: the resource store.
    public static class Services {
        public final ResourceStore store = new ResourceStore();
    }

    public final Services services = new Services();

    public Services getServices() {
        return services;
    }

    public Screen getScreen() {
        return screen;
    }

    public boolean closed;

    /**
     * This only sets the flag. The screen object stays as it is, and a repeat call changes
     * nothing.
     */
    public void closeScreen() {
        closed = true;
    }
}
