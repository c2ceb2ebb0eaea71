package unnamed;

/** Turns the walking actor to the side of a view angle (0 right, 180 left; 90 away and 270 towards keep the side), then ends. */
public class TurnAction extends Command {
    public final int angle;

    public TurnAction(int angle) {
        this.angle = angle;
    }

    @Override
    public void start() {
        ArenaActions actor = getScriptActor();
        int a = ((angle % 360) + 360) % 360;
        if (a != 90 && a != 270) actor.setDirection(a > 90 && a < 270 ? 1 : 2);
        reset();
    }
}
