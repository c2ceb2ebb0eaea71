package unnamed;

// A lamp: on, glow and off parts lit by the context's lights at its distance.
public class LampView extends DisplayObject {
    /**
     * Fixed at construction; on, glow and off start null until set.
     */
    public final LandscapeContext context;
    public float distance;
    public DisplayObject on;
    public DisplayObject glow;
    public DisplayObject off;

    public LampView(LandscapeContext context) {
        this.context = context;
    }
}
