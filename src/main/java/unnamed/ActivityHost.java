package unnamed;

// Hosts a screen in an activity; close ends it.
public interface ActivityHost {
    void close();
}
