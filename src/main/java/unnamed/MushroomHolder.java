package unnamed;

import android.content.Context;

// The system context holder: the application context, set up by AppServices.init.
public final class MushroomHolder {
    // The main activity the menu belongs to.
    public MainActivity mainActivity;

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    /**
     * The single shared instance, null until one is assigned.
     */
    public static MushroomHolder INSTANCE;
    public final Context context;

    // The gait an actor walks in while it gathers mushrooms.
    public AnimationTemplate gait;
    // The animation it turns with, and whether it turns on its own.
    public String rotationAnimation;
    public TurnSettings turnSettings;

    // A holder of mushroom-gathering state, with no context (mask and marker of Kotlin's default arguments).
    public MushroomHolder(int mask, boolean marker) {
        // This holder has no context, so any code reading context gets null.
        this.context = null;
    }

    public MushroomHolder(Context context) {
        this.context = context;
    }
}
