package unnamed;

// Saves a value in a form a bundle can hold, and restores it.
public interface StateSaver {
    Object save(Object value);

    Object restore(Object saved);
}
