package unnamed;

// The stage's head-up display layer.
public class Hud extends DisplayObject {
    public final PopupList popups = new PopupList();
    // What it shows (a HudModel); mode 2 is the screen without the timeline; its buttons' style and spacing.
    public Object model = new HudModel();
    public int mode;
    /**
     * Space between buttons; zero until set.
     */
    public float buttonSpacing;
    /**
     * Zero until set; read through getButtonStyle.
     */
    public int buttonStyle;

    public int getButtonStyle() {
        return buttonStyle;
    }
}
