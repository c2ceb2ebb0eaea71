package unnamed;

// Keys of the app's coroutine context elements.
public final class NoContext {
    /**
     * A plain Object, so keys match by identity only.
     */
    public static final Object handlerKey = new Object();
}
