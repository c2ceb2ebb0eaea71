package unnamed;

// A configuration passed around whole.
public class Config {
}
