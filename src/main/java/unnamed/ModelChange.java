package unnamed;

// A change of a model: what changed (a property name or null for all).
public class ModelChange {
    public final String property;

    public ModelChange(String property) {
        // null means every property changed, not just one.
        this.property = property;
    }
}
