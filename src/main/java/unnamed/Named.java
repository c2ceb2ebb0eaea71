package unnamed;

// A value known by the name its toString() gives.
public interface Named {
}
