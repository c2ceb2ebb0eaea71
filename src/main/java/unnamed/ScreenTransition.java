package unnamed;

// A change of screens: its host, the fade it runs, and what runs when it is done.
public class ScreenTransition {
    public Object host;
    public Object fader;
    public Object onDone;
    /**
     * It starts false; all the fields are plain data that the runner of the transition sets.
     */
    public boolean finished;
}
