package unnamed;

// The context a landscape shows: its model, lights and light level.
public class LandscapeContext {
    // The landscape this context belongs to.
    public Landscape landscape;

    public Landscape getLandscape() {
        return landscape;
    }

    public final ContextModel model = new ContextModel();
    public final LocationLayer locationLayer = new LocationLayer();

    public LocationLayer getLocationLayer() {
        return locationLayer;
    }
    /**
     * The same object as model.weather; model is declared above, so it is set by the time this
     * runs.
     */
    public final ContextWeather weather = model.weather;
    public final LocaleInfo localeInfo = new LocaleInfo();
    /**
     * locale and localeInfo are one object under two names.
     */
    public final LocaleInfo locale = localeInfo;
    public final DayCycle dayCycle = new DayCycle();
    public final Lights lights = new Lights();
    public final yo.lib.mp.gl.landscape.context.CultureController cultureController = new yo.lib.mp.gl.landscape.context.CultureController();
    public float lightLevel = 1f;
    // The new-year decorations' state, and the landscape's frame ticks.
    public final NewyearState newyear = new NewyearState();
    public final Signal onTick = new Signal();
    // The wind speed in metres per second.
    public float getWindSpeed() {
        return (float) weather.wind.speed.value;
    }

    // The landscape's clock and whether it shows night.
    public final LandscapeClock clock = new LandscapeClock();
    // The landscape's optional extras (on when enabled) and the app's sleep mode (the landscape at rest by night).
    public final ContextOptions options = new ContextOptions();
    public final SleepMode sleepMode = new SleepMode();
    /**
     * Gets this before construction finishes, so the fields declared below are still unset when
     * Daylight's constructor runs.
     */
    public final Daylight daylight = new Daylight(this);
    // The optional parts of the scene.
    public final Feature features = new Feature();
    // The kind of scene shown (4: a plain sky).
    public int type;
    public final LandscapeMoment moment = new LandscapeMoment();
    // Told the name of an actor the user taps.
    public Callback1 onActorTap;

    // Fills the first count entries of the transform with the light at this distance (the named light fades with it).
    public static void applyLight(LandscapeContext context, float[] transform, float distance, String name, int count) {
        // Only the light named "light" is at full strength, and only while lights are on; every
        // other light uses lightLevel.
        float light = context.lights.isOn() && "light".equals(name) ? 1f : context.lightLevel;
        // With a light of 0.5 at distance 1 the value is 0.5 / 2 = 0.25; a negative distance
        // counts as 0.
        float value = light / (1f + Math.max(0f, distance));
        // A count past the array's length fills only the array; a count of 0 or less fills
        // nothing.
        for (int i = 0; i < count && i < transform.length; i++) transform[i] = value;
    }

    // The renderer the landscape draws with, and the debug actor watch.
    public PixiRenderer renderer;
    public final ActorWatch actorWatch = new ActorWatch();
    // Told of each change of the context (a ContextDelta).
    public final EventSignal onChange = new EventSignal(false);
}
