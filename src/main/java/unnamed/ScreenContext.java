package unnamed;

// What a screen's views share: the app state.
public class ScreenContext {
    public Object state;

    /**
     * The state is kept as given; the constructor does no check, so null is accepted.
     */
    public ScreenContext(Object state) {
        this.state = state;
    }
}
