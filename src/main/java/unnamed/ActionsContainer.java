package unnamed;

// A row of action buttons laid out by its layout builder; with auto layout it sizes to them.
public class ActionsContainer extends DisplayObject {
    public final LayoutBuilder layout;
    public boolean clipped = true;
    public boolean autoLayout;

    public ActionsContainer(LayoutBuilder layout) {
        this.layout = layout;
    }

    public void setAutoLayout(boolean autoLayout) {
        this.autoLayout = autoLayout;
        // Switching modes needs a new layout, so the container is marked invalid.
        invalidate();
    }

    @Override
    public void doLayout() {
        // The width the builder returns is used only under auto layout.
        float w = layout.layout(this);
        if (autoLayout) {
            float h = 0;
            // The height is that of the tallest child, or 0 with no children. Every child must be
            // a DisplayNode, or the cast throws.
            for (Object o : getChildren()) h = Math.max(h, ((DisplayNode) o).height);
            setSizeInternal(w, h, false);
        }
    }
}
