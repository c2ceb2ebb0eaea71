package unnamed;

/** The step meets the bush border or an edge of the arena: grandpa walks up to it and turns back. */
public class BoundsImpact extends Impact {
    public BoundsImpact(GrandpaMushrooms scene, float mu, Vector2F delta) {
        super(scene, mu, delta);
    }

    @Override
    public void apply() {
        ArenaActions actor = scene.getPerson();
        // With mu 0 the actor is already at the edge, so it only turns.
        if (mu > 0.0f) scene.addStepGo(actor.getWorldPositionXZ().plus(delta));
        // Adds 180 and wraps, e.g. 270 becomes 90.
        scene.pushAction(new TurnAction((((WalkingActor) actor).getAngle() + 180) % 360), null);
    }
}
