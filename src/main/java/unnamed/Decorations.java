package unnamed;

/** The seasonal decorations of the yard; the main item is hidden until it is put up. */
public class Decorations {
    public final DisplayObject mainItem = new DisplayObject();

    public Decorations() {
        // Hidden before anyone can reach it through getMainItem.
        mainItem.setVisible(false);
    }

    public DisplayObject getMainItem() {
        return mainItem;
    }
}
