package unnamed;

// Key and value pairs (for log and crash details).
public final class Pairs {
    public static kotlin.Pair of(Object key, Object value) {
        // Makes a new pair each call; a null key or value is kept.
        return new kotlin.Pair<>(key, value);
    }
}
