package unnamed;

// Maps an input's value through a configuration.
public final class ValueMapper {
    public static Object map(MapInput input, MapConfig config) {
        // With no transform, the input's value comes back as it is, null included.
        return config.transform == null ? input.value : config.transform.invoke(input.value);
    }
}
