package unnamed;

import android.content.Context;

// The system context holder: the application context, set up by AppServices.init.
public final class MushroomHolder {
    public static MushroomHolder INSTANCE;
    public final Context context;

    public MushroomHolder(Context context) {
        this.context = context;
    }
}
