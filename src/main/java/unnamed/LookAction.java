package unnamed;

/** Turns the actor to a direction (1 left, 2 right; 0 keeps it) and ends at once. */
public class LookAction extends Command {
    public final int direction;

    public LookAction(int direction) {
        this.direction = direction;
    }

    @Override
    public void start() {
        // 0 leaves the direction as it is; reset() ends the command within start.
        if (direction != 0) getScriptActor().setDirection(direction);
        reset();
    }
}
