package unnamed;

// Where the locations are stored.
public interface LocationStore {
}
