package unnamed;

// Has a descriptor it was made from.
public interface DescriptorSource {
    Descriptor getOriginal();
}
