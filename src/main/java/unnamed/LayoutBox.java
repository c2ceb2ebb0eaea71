package unnamed;

// A display box that places its children with its layout.
public class LayoutBox extends DisplayObject {
    public final StackLayout layout;

    public LayoutBox(StackLayout layout) {
        this.layout = layout;
    }

    @Override
    public void doLayout() {
        // Hands layout wholly to the stack layout, passing this box.
        layout.apply(this);
    }
}
