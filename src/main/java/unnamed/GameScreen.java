/*
 * Holds the screen's chrome widgets, made with the screen, and a stage assigned later;
 * layoutChrome and refreshChrome pass one call on to the chrome.
 */
package unnamed;

// A screen with chrome around its stage: top bar, bottom panel, overlay and menu button.
public class GameScreen {
    public final TopPanel topPanel = new TopPanel();
    public final BottomPanel bottomPanel = new BottomPanel();
    public final DisplayObject overlayView = new DisplayObject();
    public final Button2 menuButton = new Button2();
    /**
     * Null until assigned from outside; read it through requireStage.
     */
    public GameStage stage;
    // The skin of the screen's round buttons.
    public ColorTheme buttonSkin = new ColorTheme(new InsetShape());

    public ColorTheme getButtonSkin() {
        return buttonSkin;
    }

    public TopPanel getTopPanel() {
        return topPanel;
    }

    public BottomPanel getBottomPanel() {
        return bottomPanel;
    }

    public DisplayObject getOverlayView() {
        return overlayView;
    }

    public Button2 getMenuButton() {
        return menuButton;
    }

    /**
     * Throws IllegalStateException while no stage is set, so callers always get a non-null stage.
     */
    public GameStage requireStage() {
        if (stage == null) throw new IllegalStateException("stage is null");
        return stage;
    }

    /**
     * Only the two panels get a layout pass; the menu button and overlay are left alone.
     */
    public void layoutChrome() {
        topPanel.invalidateLayout();
        bottomPanel.invalidateLayout();
    }

    public void refreshChrome() {
        topPanel.invalidate();
        bottomPanel.invalidate();
        menuButton.invalidate();
    }
}
