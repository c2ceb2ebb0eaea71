package unnamed;

// A placeholder view shown unless its owner is hidden.
public class PlaceholderView extends DisplayObject {
    public final PlaceholderOwner owner;

    public PlaceholderView(PlaceholderOwner owner) {
        // Keeps the owner itself, so later changes to hidden take effect.
        this.owner = owner;
    }

    public PlaceholderOwner getOwner() {
        return owner;
    }
}
