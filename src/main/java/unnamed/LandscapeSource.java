package unnamed;

// A landscape's context as its parts see it: onUpdate tells of changes of its model.
public class LandscapeSource extends LandscapeContext {
    // The context the source belongs to: itself.
    public final LandscapeContext context = this;
    public final Signal onUpdate = new Signal();
    // Its season and weather records.
    public final SeasonState seasonState = new SeasonState();
    public final WeatherSlot current = new WeatherSlot();
    public final WeatherSlot forecast = new WeatherSlot();
    // Plays the landscape's sounds.
    public final SoundPlayer soundManager = new SoundPlayer();
    // The sound manager the landscape's scripts load their own sounds with.
    public final SoundManager store = new SoundManager();

    public SoundPlayer getSoundManager() {
        return soundManager;
    }

    // Fills the first count entries of the colour transform with the light at the distance (the named light, if any).
    public static void computeColorTransform(LandscapeContext context, float[] transform, float distance, String name, int count) {
        if (context == null) {
            // Without a context each of the first count entries becomes 1; count is clamped to the
            // array length.
            for (int i = 0; i < count && i < transform.length; i++) transform[i] = 1.0f;
            return;
        }
        // Distance goes over in thousandths: 1300 becomes 1.3.
        applyLight(context, transform, distance / 1000.0f, name, count);
    }
}
