package unnamed;

// A record's field layout as handed to ValueReader's typed reads.
public interface Input {
}
