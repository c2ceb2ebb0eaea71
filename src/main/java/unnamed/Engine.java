package unnamed;

// The GL engine stand-in: one per process, holding the loaded assets (nothing is rendered).
public final class Engine {
    private static Engine instance;
    /**
     * resources is built from assets, so assets must be declared first.
     */
    public final Assets assets = new Assets();
    public final IconResources resources = new IconResources(assets);

    // The dialog shown when a resource pack (name) is missing: the app cannot show the landscape.
    public static android.app.Dialog createResourceDialog(androidx.fragment.app.FragmentActivity activity, String name) {
        // The null listener means OK just closes the dialog.
        return new android.app.AlertDialog.Builder(activity)
                .setTitle(Localizer.translate("Error"))
                .setMessage(Localizer.translate("Resources not found") + " (" + name + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public IconResources getIcons() {
        return resources;
    }

    public IconResources getResources() {
        return resources;
    }
    // How the sky is shown now (a CloudsState).
    public final SettingValue state = new SettingValue(new CloudsState());

    /**
     * Synchronized so that concurrent first calls create only one engine.
     */
    public static synchronized Engine getInstance() {
        if (instance == null) instance = new Engine();
        return instance;
    }

    public Assets getAssets() {
        return assets;
    }

    // Two floats packed into one long, the first in the high 32 bits.
    public static long pack(float a, float b) {
        // The mask stops b's sign bit from filling the high half; e.g. pack(1f, 2f) is
        // 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    // Shows (VISIBLE) or hides (GONE) a view of a widget.
    public static void setVisible(android.widget.RemoteViews views, int viewId, boolean visible) {
        views.setViewVisibility(viewId, visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    // A random duration from range.startTime (inclusive) to range.endTime (exclusive).
    public static long randomIn(java.util.Random random, TimeRange range) {
        // E.g. start 100, end 200 gives 100 to 199; equal ends always give start.
        return range.startTime + (long) (random.nextDouble() * (range.endTime - range.startTime));
    }
}
