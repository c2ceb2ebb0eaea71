package unnamed;

// The photo a thread actor's task works on.
public class PhotoRef {
}
