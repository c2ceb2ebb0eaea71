package unnamed;

// The state a composed block shows.
public interface BlockState {
}
