package yo.lib.mp.model.ui;

import yo.host.YoWindowApplication;

// The app's images by name: the drawable resource of that name, 0 when there is none.
public final class AndroidImages {
    public static final AndroidImages INSTANCE = new AndroidImages();

    public int get(String name) {
        YoWindowApplication app = YoWindowApplication.instance;
        // Resolved by name on every call against the app's own package.
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
