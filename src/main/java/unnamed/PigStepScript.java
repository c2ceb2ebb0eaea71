package unnamed;

// The pig plays football: it walks up to the ball and kicks it.
public class PigStepScript extends ArenaHost {
    public final ArenaFactory factory;
    public final ActorHandle handle;

    public PigStepScript(ArenaFactory factory, ActorHandle handle) {
        super("football");
        this.factory = factory;
        this.handle = handle;
    }

    @Override
    public void onRun() {
        // The kick starts only after the walk ends, and the action completes only after the kick.
        startChild(new AnimationTask("walk/default"), () -> {
            startChild(new AnimationTask("football/kick"), () -> {
                completeAction();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
