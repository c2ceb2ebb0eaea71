package unnamed;

/** A scene step that waits until the running animations are complete, switches to idle and ends. */
public final class IdleSceneAction extends ScriptElement {
    public final GrandpaScene scene;
    // Tells whether the scene's animations are complete (asked each tick).
    private final IdleAnimationAction idleCheck;

    public IdleSceneAction(GrandpaScene scene) {
        this.scene = scene;
        this.idleCheck = new IdleAnimationAction(scene, 1);
    }

    @Override
    public void tick() {
        super.tick();
        // The disposed guard keeps dispose() from running twice once the step has ended.
        if (!disposed && Boolean.TRUE.equals(idleCheck.invoke())) dispose();
    }

    @Override
    public void tickWithDelta(float d) {
        // The delta is ignored; each tick only asks the check again.
        tick();
    }

    @Override
    public String getScriptName() {
        return "idle";
    }
}
