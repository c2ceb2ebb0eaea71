package unnamed;

/** A script that plays one animation of its actor to its end and then finishes. */
public class PlayOnceScript extends ArenaHost {
    public final String animName;

    public PlayOnceScript(String animName) {
        super(animName);
        this.animName = animName;
    }

    @Override
    public void onRun() {
        // completeAction runs only from the child's end callback, so the script lasts as long as
        // the clip.
        startChild(new AnimationTask(animName), () -> {
            completeAction();
            return Unit.INSTANCE;
        });
    }
}
