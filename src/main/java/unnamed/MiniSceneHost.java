package unnamed;

/** A mini scene of grandpa or grandma: the actor plays the scene's clip ("<scene>/default") once; repeat plays it again and again. */
public class MiniSceneHost extends ArenaHost {
    public final String scene;

    public MiniSceneHost(String scene) {
        super(scene);
        this.scene = scene;
    }

    public String getAnimation() {
        // For example, scene "hay" gives the clip "hay/default".
        return scene + "/default";
    }

    @Override
    public void onRun() {
        playOnce();
    }

    private void playOnce() {
        startChild(new AnimationTask(getAnimation()), () -> {
            // The clip plays again only while repeat is set and the host still runs; otherwise the
            // action completes.
            if (repeat && running) playOnce();
            else completeAction();
            return Unit.INSTANCE;
        });
    }
}
