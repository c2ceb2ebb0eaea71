package unnamed;

// A state number that tells its listeners (onChange, with the new state) when it changes.
public class BonusState {
    public int state;
    public final Signal onChange = new Signal();

    public void setState(int state) {
        // Setting the same state again is silent; listeners only hear real changes.
        if (this.state == state) return;
        this.state = state;
        onChange.dispatch(state);
    }
}
