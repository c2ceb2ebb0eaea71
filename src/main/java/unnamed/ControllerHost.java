package unnamed;

/** Grandpa's way home at the end of a scene. */
public class ControllerHost extends HomeCommand {
    public DisposableController controller;

    public DisposableController controller() {
        return controller;
    }

    public ControllerHost(ArenaActions actor) {
        super(actor);
    }
}
