package unnamed;

// A view showing the landscape context, updated when it changes.
public class ContextUpdateView extends DisplayObject {
    public int updateCount;

    public void update() {
        // Every update is counted and triggers a redraw.
        updateCount++;
        invalidate();
    }
}
