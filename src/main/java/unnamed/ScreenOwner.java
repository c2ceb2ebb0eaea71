package unnamed;

// A screen of the in-scene UI: its size unit, its host, the screen that follows it, and whether it is dismissed.
public class ScreenOwner extends DisplayObject {
    public float unitSize = 8f;
    public Object host;
    public Object nextScreen;
    public boolean dismissed;

    /**
     * This hides the view as well as flagging it; a repeat call sets the same state again.
     */
    public void dismiss() {
        dismissed = true;
        setVisible(false);
    }
}
