package unnamed;

// A coroutine context element kept under a key.
public class ContextElement extends BaseHandler {
    public ContextElement(Object key) {
        super(key);
    }
}
