package unnamed;

// A screen with a progress animation; open shows a screen by its id.
public class Activity2 {
    public static String lastOpened;
    public RsTimer timer;
    public float progress;
    public Object pending;
    public int redraws;

    public static void open(String id) {
        // Only records the id, in a static field shared by all instances.
        lastOpened = id;
    }

    public void startPending() {
        pending = null;
    }

    public void redraw() {
        redraws++;
    }
}
