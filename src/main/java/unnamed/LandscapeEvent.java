package unnamed;

/** An event of a landscape carrying one int value (an angle, a colour). */
public class LandscapeEvent {
    /**
     * What the value means depends on the event; it starts at 0.
     */
    public int value;
}
