package unnamed;

// Runs the time swipe tutorial and reports how it ended.
public class TimeSwipeTutorialController {
    public final TutorialHost host;
    /**
     * null until the tutorial ends; then true or false tells how.
     */
    public Boolean outcome;

    public TimeSwipeTutorialController(TutorialHost host) {
        this.host = host;
    }
}
