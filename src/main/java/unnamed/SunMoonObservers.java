package unnamed;

// What the sun and moon controller watches: its downloads policy.
public class SunMoonObservers {
    public final DownloadPolicy downloads = new DownloadPolicy();
    // Tells the controller's listeners of the engines' updates and ticks.
    public final Signal controllerSignal = new Signal();
    // The weather of the location shown (null until loaded): onWeatherChange tells of a new one;
    // alertState.onChange of alerts seen or ignored.
    public WeatherModel weather;
    public final Signal onWeatherChange = new Signal();
    public final ThermalState alertState = new ThermalState();
    public final SunMoonController controller;
    public final SunMoonEngine sunEngine = new SunMoonEngine();
    public final MoonEngine moonEngine = new MoonEngine();
    /**
     * Each registered lambda is kept in its own field, so it can later be removed from its signal
     * by identity. All four pass both engines' events to controllerSignal unchanged.
     */
    public final EventListener sunUpdateListener = e -> controllerSignal.dispatch(e);
    public final EventListener sunTickListener = e -> controllerSignal.dispatch(e);
    public final EventListener moonUpdateListener = e -> controllerSignal.dispatch(e);
    public final EventListener moonTickListener = e -> controllerSignal.dispatch(e);

    /**
     * The two engines are created per instance; only the controller comes from outside.
     */
    public SunMoonObservers(SunMoonController controller) {
        this.controller = controller;
        // Listeners are added here, so the engines' dispatches reach controllerSignal only after
        // this constructor runs.
        sunEngine.updateSignal.add(sunUpdateListener);
        sunEngine.tickSignal.add(sunTickListener);
        moonEngine.updateSignal.add(moonUpdateListener);
        moonEngine.tickSignal.add(moonTickListener);
    }
}
