package yo.wallpaper;

import android.service.wallpaper.WallpaperService;

import unnamed.WallpaperEngine;

// The live wallpaper service: each engine shows the landscape scene.
public class Wallpaper extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        // Each call makes a new engine. The system may run several at once, such as a preview and
        // the home screen.
        return new WallpaperEngine(this);
    }
}
