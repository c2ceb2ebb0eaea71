package unnamed;

// Class-init marker read before dialogs are shown.
public final class DispatcherInit {
    /**
     * Any read of this static field makes the JVM initialise the class first.
     */
    public static int FLAG;
}
