package unnamed;

// A scene's view, laid out again on resize.
public class SceneView extends DisplayObject {
    public void onResize() {
        // Only marks the layout to be redone.
        invalidateLayout();
    }
}
