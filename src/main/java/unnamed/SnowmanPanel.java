package unnamed;

// The panel of the snowman game.
public class SnowmanPanel {
    /**
     * Visible from the start; setVisible only stores the flag.
     */
    public boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
