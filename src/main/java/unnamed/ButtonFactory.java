package unnamed;

// Makes the buttons of one view.
public class ButtonFactory {
    /**
     * The view the buttons made here belong to; it is fixed at construction.
     */
    public final DisplayNode view;

    public ButtonFactory(DisplayNode view) {
        this.view = view;
    }

    public DisplayNode getView() {
        return view;
    }
}
