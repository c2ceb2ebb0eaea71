package unnamed;

// Values read from the system once: the number of processors.
public final class SystemProps {
    /**
     * Read once, when the class loads; later changes to the processor count are not seen.
     */
    public static final int value = Runtime.getRuntime().availableProcessors();
}
