package unnamed;

// A step that makes the actor face and reach its target; a finished child ends it.
public class ActorFactory extends ArenaHost {
    public final Object target;

    public ActorFactory(Object target) {
        super("ActorFactory");
        this.target = target;
    }

    // A target of the arena is taken at once; the step then ends unless it waits for children.
    @Override
    public void onRun() {
        // A target of any other type is kept but never applied.
        if (target instanceof ArenaTarget) ((ArenaTarget) target).applyTo((yo.lib.mp.gl.landscape.arena.ArenaActor) actor);
        if (children.isEmpty() && running) finish();
    }

    /**
     * Dropping the last child ends the step, unless it has already stopped running.
     */
    public void onChildFinish(ActionCallback child) {
        children.remove(child);
        if (children.isEmpty() && running) finish();
    }
}
