package unnamed;

// The root a composition context belongs to.
public class Root {
}
