package unnamed;

/** A step that sends the actor somewhere; an immediate one goes without waiting for the running animation. */
public abstract class TargetAction extends Command {
    /**
     * False by default, so the step waits for the running animation.
     */
    public boolean immediate;
}
