package unnamed;

// A branch group of a pine: it bends with the wind on each tick and is tinted by the light.
public class PineGroup {
    public final LandscapeSource context;
    public final ActorGroup group;
    public final float scale;
    public final float[] colorTransform = new float[12];
    public float phase;

    public PineGroup(LandscapeSource context, ActorGroup group, float scale) {
        this.context = context;
        this.group = group;
        this.scale = scale;
    }

    public void update() {
        updateLight();
    }

    public void updateLight() {
        LandscapeSource.computeColorTransform(context, colorTransform, 400.0f, null, 12);
        group.setColorTransform(colorTransform);
    }

    public void tick() {
        // Phase grows per tick, not per second, so sway speed follows the tick rate.
        phase += 0.033f;
        // Wind is capped at 20, so bend tops out at 0.05; wind 10 gives 0.025.
        float bend = Math.min(context.getWindSpeed(), 20.0f) / 20.0f * 0.05f;
        // Divided by scale, so larger groups turn less.
        group.setRotation(bend * (float) Math.sin(phase * 3.0f) / scale);
    }
}
