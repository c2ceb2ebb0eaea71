package unnamed;

// Loads the state of the property holder it belongs to.
public final class StateLoader {
    /**
     * Fixed to one holder for the loader's whole life.
     */
    public final PropertyHolder holder;

    public StateLoader(PropertyHolder holder) {
        this.holder = holder;
    }
}
