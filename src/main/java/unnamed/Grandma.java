package unnamed;

/** Grandma as the scripts see her: she skis at skiSpeed and goes back to her plain pose after a play. */
public abstract class Grandma extends ArenaPerson {
    // How fast she skis (0 while she doesn't).
    public float skiSpeed;

    public Grandma(VillageArena arena) {
        super(arena);
    }

    // Back to her plain standing pose after a play.
    public void resetPose() {
        // skiSpeed is left as it was, so reset it separately after skiing.
        setStance(SpriteStandState.STAND);
        GaitActor.playMainAnimation(this, "idle/default", 0);
    }
}
