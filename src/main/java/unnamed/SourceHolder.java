package unnamed;

// Holds a source.
public class SourceHolder {
    /**
     * Null until assigned.
     */
    public ClosableSource source;
}
