package unnamed;

import yo.wallpaper.WallpaperSettingsActivity;

// Hands a value to an activity on the main thread; kind 0 gives the wallpaper settings their loaded text.
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object activity;
    public final Object value;

    public ActivityRunnable(int kind, Object activity, Object value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    /**
     * kind is not checked. Every instance casts activity to the wallpaper settings and value to
     * String, so anything else throws ClassCastException.
     */
    @Override
    public void run() {
        ((WallpaperSettingsActivity) activity).onTextLoaded((String) value);
    }
}
