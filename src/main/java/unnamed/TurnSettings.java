package unnamed;

/** Whether an actor turns on his own while walking. */
public class TurnSettings {
    /**
     * On by default; set false to stop the actor turning on his own.
     */
    public boolean enabled = true;
}
