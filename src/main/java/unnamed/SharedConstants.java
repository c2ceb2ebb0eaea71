package unnamed;

// Shared marker values: the saver that keeps values as they are, and the mark of a missing segment.
public final class SharedConstants {
    /**
     * An identity saver: restore(save(v)) gives back v itself.
     */
    public static final StateSaver autoSaver = new StateSaver() {
        @Override
        public Object save(Object value) {
            return value;
        }

        @Override
        public Object restore(Object saved) {
            return saved;
        }
    };
    /**
     * A unique object, compared by identity only.
     */
    public static final Object noSegment = new Object();
}
