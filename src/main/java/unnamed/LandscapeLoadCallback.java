package unnamed;

// Kind 15: a shot's landscape loaded; the shot remembers to reset it and goes on.
public final class LandscapeLoadCallback implements Callback0 {
    public final WeatherLandscapeController controller;
    public final int kind;
    public final Landscape landscape;
    public final Action onFinish;

    public LandscapeLoadCallback(WeatherLandscapeController controller, int kind, Landscape landscape, Action onFinish) {
        this.controller = controller;
        this.kind = kind;
        this.landscape = landscape;
        this.onFinish = onFinish;
    }

    @Override
    public Object invoke() {
        // The flag is set before onFinish runs, so whatever onFinish starts already sees the reset
        // as pending.
        controller.landscapeResetPending = true;
        onFinish.invoke();
        return Unit.INSTANCE;
    }
}
