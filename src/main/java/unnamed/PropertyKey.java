package unnamed;

// A property named for a delegate (a Kotlin KProperty).
public interface PropertyKey {
    String getName();
}
