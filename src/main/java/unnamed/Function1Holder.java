package unnamed;

// A callback of one value that a view model holds for its screen.
public interface Function1Holder extends Function1 {
}
