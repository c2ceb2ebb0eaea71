package unnamed;

/** Turns the walking actor to the side of a view angle (0 right, 180 left; 90 away and 270 towards keep the side), then ends (after its turn animation, if one plays). */
public class TurnAction extends Command {
    public final int angle;

    public TurnAction(int angle) {
        this.angle = angle;
    }

    @Override
    public void start() {
        ArenaActions actor = getScriptActor();
        // Brings any int, negative ones too, into 0..359: -90 becomes 270.
        int a = ((angle % 360) + 360) % 360;
        entry = null;
        if (a != 90 && a != 270) {
            // 1 (left) for angles strictly between 90 and 270, otherwise 2 (right).
            int side = a > 90 && a < 270 ? 1 : 2;
            // Turning to the other side plays the mushroom gathering's turn animation (MushroomHolder.rotationAnimation).
            MushroomHolder holder = actor.mushroomState;
            if (side != actor.getDirection() && holder != null && holder.rotationAnimation != null)
                entry = GaitActor.playAnimation(actor, 0, holder.rotationAnimation, false, false, 1.0f, 0.0f, 0);
            actor.setDirection(side);
        }
        // With no animation the turn is immediate, so the action ends now.
        if (entry == null) reset();
    }

    public rs.lib.mp.spine.SpineTrackEntry entry;

    @Override
    public void update(float delta) {
        // Ends once the turn animation completes; a null entry ends at once.
        if (entry == null || entry.isComplete()) reset();
    }
}
