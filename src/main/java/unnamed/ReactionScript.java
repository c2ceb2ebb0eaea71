package unnamed;

/** The partner turns to the middle of the arena, where grandpa is busy, and looks on for a few seconds. */
public class ReactionScript extends BaseActor {
    public ReactionScript() {
        super("reaction");
    }

    @Override
    public void onStart() {
        // An actor right of the middle (x > 0) gets direction 1; any other actor, including one at
        // x = 0, gets 2.
        setDirection(actor.getWorldX() > 0.0f ? 1 : 2);
        enqueue(new DelayAction(3000L), null);
        finish();
    }
}
