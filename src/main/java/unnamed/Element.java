package unnamed;

// One element of a context.
public class Element {
}
