package unnamed;

// How ValueMapper maps a value; DEFAULT keeps it as it is.
public class MapConfig {
    public static final MapConfig DEFAULT = new MapConfig(null);
    public final kotlin.jvm.functions.Function1<Object, Object> transform;

    public MapConfig(kotlin.jvm.functions.Function1<Object, Object> transform) {
        this.transform = transform;
    }
}
