package unnamed;

/** Work posted to an actor's thread; kind 10: once its script ended, an idle walker goes back to its routine. */
public final class ActorTask implements Runnable {
    public final SpriteWalker actor;
    public final int kind;

    public ActorTask(SpriteWalker actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing. A walker that is disposed or still running a script is left
        // alone.
        if (kind == 10 && !actor.isDisposed() && actor.script == null) actor.startRoutine();
    }
}
