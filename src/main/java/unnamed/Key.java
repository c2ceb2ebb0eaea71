package unnamed;

// The key a composition context looks values up by.
public class Key {
}
