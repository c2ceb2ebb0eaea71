package unnamed;

// A resource found by key.
public final class ResourceRef {
    public final Object value;

    public ResourceRef(Object value) {
        // Stored as given; the value is not copied.
        this.value = value;
    }
}
