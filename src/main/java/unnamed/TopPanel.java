/*
 * Keeps a flag saying whether the bar shows; each change invalidates the panel.
 */
package unnamed;

// The screen's top bar.
public class TopPanel extends DisplayObject {
    public boolean barVisible = true;

    public void setBarVisible(boolean visible) {
        barVisible = visible;
        invalidate();
    }
}
