package unnamed;

// Takes a registry out of its keyed registry again, so the key can be used later.
public class RegistryDisposer extends NoOpDisposable {
    public final KeyedStateRegistry registry;
    public final Object key;
    public final StateRegistry entry;

    public RegistryDisposer(KeyedStateRegistry registry, Object key, StateRegistry entry) {
        this.registry = registry;
        this.key = key;
        this.entry = entry;
    }

    @Override
    public void dispose() {
        // Removal goes by key alone; entry is stored but never compared with what the key now maps
        // to.
        registry.registries.remove(key);
    }
}
