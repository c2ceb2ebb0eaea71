package unnamed;

// The context a landscape shows: its model, lights and light level.
public class LandscapeContext {
    public final ContextModel model = new ContextModel();
    public final Lights lights = new Lights();
    public float lightLevel = 1f;

    // Fills the first count entries of the transform with the light at this distance (the named light fades with it).
    public static void applyLight(LandscapeContext context, float[] transform, float distance, String name, int count) {
        float light = context.lights.isOn() && "light".equals(name) ? 1f : context.lightLevel;
        float value = light / (1f + Math.max(0f, distance));
        for (int i = 0; i < count && i < transform.length; i++) transform[i] = value;
    }
}
