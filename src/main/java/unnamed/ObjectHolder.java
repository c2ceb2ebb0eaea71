package unnamed;

// What ValueReader.readObject hands back for an inline field: a reader of that one value.
public interface ObjectHolder {
}
