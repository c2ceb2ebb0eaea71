package unnamed;

// A renderer of the stage: its id names its native spine manager; work for it runs on its thread controller.
public class PixiRenderer {
    public final String id;
    /**
     * Starts false; nothing here sets it.
     */
    public boolean disposed;
    public final ThreadController threadController;

    public PixiRenderer(String id, ThreadController threadController) {
        this.id = id;
        this.threadController = threadController;
        // name always equals id; both are fixed at construction.
        this.name = id;
    }

    public final String name;

    public ThreadController getThreadController() {
        return threadController;
    }
}
