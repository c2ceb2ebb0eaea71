package unnamed;

// Describes a serialized form by name.
public interface Descriptor {
    String getSerialName();
}
