package unnamed;

/** A pass across the arena: the actor plays its clip (its default animation) once, then it is gone. */
public class FlyOnceScript extends ArenaHost {
    public FlyOnceScript(String name) {
        super(name);
    }

    @Override
    public void onRun() {
        yo.lib.mp.gl.landscape.arena.ArenaActor flyer = (yo.lib.mp.gl.landscape.arena.ArenaActor) actor;
        // Without a default animation the clip is "fly".
        String clip = flyer.defaultAnimation != null ? flyer.defaultAnimation : "fly";
        startChild(new AnimationTask(clip), () -> {
            // The script completes only when the clip's task ends.
            completeAction();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onFinish() {
        // Disposes at most once; a null or already disposed actor is skipped.
        if (actor != null && !actor.isDisposed()) actor.dispose();
    }
}
