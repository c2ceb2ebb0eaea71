package unnamed;

// A view of an inspector folder that can fade.
public class FolderView extends DisplayObject {
    public PropertyWrapper getAlphaWrapper() {
        // Returns a new wrapper on each call, bound to this view's "alpha" property.
        return new PropertyWrapper(this, "alpha");
    }
}
