package yo.host;

import android.app.Application;

// The app's Application class, named in the manifest; Android creates it before any component.
public class YoWindowApplication extends Application {
}
