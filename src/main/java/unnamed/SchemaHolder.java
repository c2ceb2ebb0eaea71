package unnamed;

// Holds the schema of a serialized value.
public class SchemaHolder {
}
