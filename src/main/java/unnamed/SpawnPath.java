package unnamed;

// A path of a spawn: its parts are the names of the entrance and the exit object.
public class SpawnPath {
    public final String[] parts;

    public SpawnPath(String... parts) {
        // An explicitly passed array is kept as it is, not copied.
        this.parts = parts;
    }
}
