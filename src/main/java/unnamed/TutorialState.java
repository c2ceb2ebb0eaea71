package unnamed;

// The state of a tutorial: whether it was completed.
public class TutorialState {
    /**
     * False until the tutorial is finished; a new state starts incomplete.
     */
    public boolean complete;
}
