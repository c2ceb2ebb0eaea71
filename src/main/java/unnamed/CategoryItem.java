package unnamed;

// An item of a landscape category list.
public class CategoryItem {
    public final String id;
    public boolean isLocked;
    public boolean selectable = true;

    public CategoryItem(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // A CategoryItem with id "x" prints "CategoryItem(x)", and subclasses print their own
        // class name.
        return getClass().getSimpleName() + "(" + id + ")";
    }
}
