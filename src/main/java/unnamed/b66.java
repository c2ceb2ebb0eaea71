package unnamed;

import androidx.core.view.WindowInsetsCompat;

// Window insets as the app's listeners see them; b is the fully consumed value.
public final class b66 {
    public static final b66 b = new b66(WindowInsetsCompat.CONSUMED);
    public final InsetsSource a;

    public b66(WindowInsetsCompat insets) {
        this.a = new InsetsSource(insets);
    }

    public WindowInsetsCompat toWindowInsetsCompat() {
        return a.insets;
    }
}
