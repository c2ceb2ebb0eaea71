package unnamed;

/** Shows or hides the shovel in the digging actor's hands, and ends at once. */
public class ToggleAction extends Command {
    public final GrandpaDiggingScene scene;
    public final boolean visible;

    public ToggleAction(GrandpaDiggingScene scene, boolean visible) {
        this.scene = scene;
        this.visible = visible;
    }

    @Override
    public void start() {
        scene.setShovelVisible(visible);
        // reset follows the change at once, so the command does no work past start.
        reset();
    }
}
