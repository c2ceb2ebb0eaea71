package unnamed;

// Listens to changes of a control (owner); while suppressed, changes the code makes itself are ignored.
public class UiChangeListener {
    public final Object owner;
    /**
     * Set true around changes the code makes itself, then back to false.
     */
    public boolean suppressed;

    public UiChangeListener(Object owner) {
        this.owner = owner;
    }
}
