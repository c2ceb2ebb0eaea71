package yo.lib.mp.model.mp;

// Resources of the model library, which live in the app's resources.
public final class R {
    public static final class drawable {
        public static final int set_as_screen_saver_512 = yo.app.R.drawable.set_as_screen_saver_512;
    }
}
