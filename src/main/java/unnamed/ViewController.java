package unnamed;

// Updates a view.
public abstract class ViewController {
    public boolean disposed;
    public int tapRepeats;

    // A held tap repeats its action.
    public void tapRepeat() {
        // Counted before update runs, so update already sees the new count.
        tapRepeats++;
        update();
    }

    public abstract void update();
}
