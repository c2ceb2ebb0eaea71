package unnamed;

/** A scene step that waits until the running animations are complete, switches to idle and ends. */
public final class IdleSceneAction extends ScriptElement {
    public final GrandpaScene scene;

    public IdleSceneAction(GrandpaScene scene) {
        this.scene = scene;
    }

    @Override
    public void tick() {
        super.tick();
        if (!disposed && Boolean.TRUE.equals(new IdleAnimationAction(scene, 1).invoke())) dispose();
    }

    @Override
    public void tickWithDelta(float d) {
        tick();
    }

    @Override
    public String getScriptName() {
        return "idle";
    }
}
