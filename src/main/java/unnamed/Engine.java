package unnamed;

// The GL engine stand-in: one per process, holding the loaded assets (nothing is rendered).
public final class Engine {
    private static Engine instance;
    public final Assets assets = new Assets();

    public static synchronized Engine getInstance() {
        if (instance == null) instance = new Engine();
        return instance;
    }

    public Assets getAssets() {
        return assets;
    }

    // Two floats packed into one long, the first in the high 32 bits.
    public static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    // Shows (VISIBLE) or hides (GONE) a view of a widget.
    public static void setVisible(android.widget.RemoteViews views, int viewId, boolean visible) {
        views.setViewVisibility(viewId, visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
