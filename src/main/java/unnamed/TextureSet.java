package unnamed;

// A texture cut in three along its width: fixed start and end caps and a stretched middle.
public class TextureSet {
    public final Texture texture;
    /**
     * For a texture 100 wide with caps of 10 and 20, the stretched middle is 70 wide.
     */
    public final float startCap;
    public final float endCap;
    // The timer that steps an animation of the set, and its listener.
    public Object timer;
    /**
     * Untyped, and null until assigned.
     */
    public Object tickListener;

    public TextureSet(Texture texture, float startCap, float endCap) {
        this.texture = texture;
        this.startCap = startCap;
        this.endCap = endCap;
    }

    // The marker set of a panel host: no texture of its own and no caps.
    public PanelHost host;

    public TextureSet(PanelHost host) {
        // Null texture and zero caps; host is set right after.
        this(null, 0f, 0f);
        this.host = host;
    }
}
