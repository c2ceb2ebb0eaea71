package unnamed;

// A timer ticked by messages.
public class Timer {
    public int ticks;

    public void tick() {
        // The int count wraps to negative after Integer.MAX_VALUE.
        ticks++;
    }
}
