package yo.wallpaper;

import android.app.Activity;

import unnamed.LoadTextTask;

// The live wallpaper's settings; it shows a text loaded in the background.
public class WallpaperSettingsActivity extends Activity {
    public LoadTextTask loadTask;
    public String text;

    public void onTextLoaded(String text) {
        // Only stores the text; no view is updated here.
        this.text = text;
    }
}
