package unnamed;

// Presents the panes of a screen.
public class ScreenPanePresenter {
}
