package unnamed;

// Makes the scene script with the given index.
public class IndexedSupplier implements Callback0 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // A new script on each call, named for its index, e.g. scene_3.
        return new NamedScript("scene_" + index);
    }
}
