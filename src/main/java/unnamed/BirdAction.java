package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// The flight of a flock: it moves along its velocity (speed units a second) at its scale until it has flown a random
// distance of MigratoryBirdsActor.DISTANCE_RANGE; then the script finishes.
public class BirdAction extends ScriptElement {
    public final float scale;
    public Velocity velocity = new Velocity(1.0f, 0.0f, 0.0f);
    public float speed = 200.0f;
    /**
     * Drawn once when the action is made, so each flight has its own length.
     */
    public final float distance = ArrayUtils.randomFloatIn(MigratoryBirdsActor.DISTANCE_RANGE);
    public float flown;

    public BirdAction(float scale) {
        this.scale = scale;
    }

    @Override
    public String getScriptName() {
        return "birdAction";
    }

    @Override
    public void tickWithDelta(float seconds) {
        ActionCallback script = requireScript();
        LandscapeActor bird = script.getActor();
        // Distance for this tick; e.g. speed 200 over 0.05 seconds gives 10.
        float step = speed * seconds;
        flown += step;
        // The velocity gives the direction, scaled by the step; the default (1, 0) flies along x.
        bird.setWorldX(bird.getWorldX() + velocity.getX() * step);
        bird.worldY += velocity.getY() * step;
        bird.setScale(scale);
        // The last step can overshoot the distance by up to one step.
        if (flown >= distance) {
            finish();
            script.finish(null);
        }
    }
}
