package unnamed;

/**
 * The shot controller's actions: 0 an app event (it stops the shots), 2 retry starting
 * the shots later, 3 a shot ended (the next landscape is shot until the entries run out).
 */
public final class ControllerAction implements Callback0, Runnable {
    public final WeatherLandscapeController controller;
    public final int kind;

    public ControllerAction(WeatherLandscapeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            controller.startShotsProcess();
        } else if (kind == 3) {
            // Cleared first, so the restart below may begin a new shot.
            controller.shotInProgress = false;
            controller.release();
            // Advanced before the bounds check, so the end of the last entry's shot stops the run.
            controller.landscapeIndex++;
            if (!controller.cancelled && controller.landscapeIndex < Registry.getEntries().size()) controller.startShotsProcess();
        } else {
            // Any kind other than 2 or 3 cancels, kind 0 included.
            controller.cancelled = true;
        }
        return Unit.INSTANCE;
    }
}
