package unnamed;

// Plays one animation of its actor and ends with it.
public class FinishingActor extends OneShotActor {
    public FinishingActor(String animation) {
        // Every instance passes the same fixed value to OneShotActor.
        super(animation, 18);
    }
}
