package unnamed;

// Drives a bubble; a failed or forced update disables it until redrawn.
public class BubbleController {
    public boolean enabled = true;
    /**
     * Typed Object, so any state may be stored; starts as a new bubble state.
     */
    public Object state = new BubbleState();
}
