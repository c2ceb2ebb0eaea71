package unnamed;

// Keeps a renderer the size of its host's stage.
public class StageResizer {
    public final Object host;
    /**
     * One renderer per resizer, made with it and never replaced.
     */
    public final Renderer renderer = new Renderer();

    public StageResizer(Object host) {
        this.host = host;
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
