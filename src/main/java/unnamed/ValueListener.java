package unnamed;

// Hears new values; onChange hands a value on to onValue.
public interface ValueListener {
    void onValue(Object value);

    /**
     * Overriding onValue alone is enough; onChange adds nothing before handing the value on.
     */
    default void onChange(Object value) {
        onValue(value);
    }
}
