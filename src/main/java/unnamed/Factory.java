package unnamed;

// Makes the start element of a coroutine in a scope.
public class Factory {
    /**
     * One shared instance, because the class has no state of its own.
     */
    public static final Factory DEFAULT = new Factory();
}
