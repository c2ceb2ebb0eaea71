/*
 * Holds a panel visibility flag; setting it also invalidates the display object.
 */
package unnamed;

// The screen's bottom panel.
public class BottomPanel extends DisplayObject {
    public boolean panelVisible = true;

    public void setPanelVisible(boolean visible) {
        panelVisible = visible;
        invalidate();
    }
}
