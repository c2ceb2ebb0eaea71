package unnamed;

// Flips a setting each time a toggle fires.
public class ToggleHandler {
    public boolean on;

    public void toggle() {
        // on starts false; two calls in a row restore it.
        on = !on;
    }
}
