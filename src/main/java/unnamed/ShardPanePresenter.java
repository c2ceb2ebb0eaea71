package unnamed;

// Presents the panes of one part of a screen.
public class ShardPanePresenter {
}
