package unnamed;

// A value remembered across recreation: kept in the registry under its key with the saver that stores it.
public class SaveableValueHolder {
    public StateSaver saver;
    public StateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;

    public SaveableValueHolder(StateSaver saver, StateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    // Stores the current value in the registry, saved by the saver.
    public void register() {
        // Without a registry this does nothing. With one, put replaces any earlier entry under the
        // same key, and saver must then be non-null.
        if (registry != null) registry.saved.put(key, saver.save(value));
    }
}
