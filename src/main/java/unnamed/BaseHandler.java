package unnamed;

// A coroutine context element found by its key.
public class BaseHandler {
    public final Object key;

    public BaseHandler(Object key) {
        // Set once at construction; the element is found by this key.
        this.key = key;
    }
}
