package unnamed;

import java.util.Locale;

// A text locale over a platform locale.
public class TextLocale {
    public final Locale platformLocale;

    public TextLocale(Locale platformLocale) {
        // Stored as given; a null locale is not checked for.
        this.platformLocale = platformLocale;
    }

    public Locale getPlatformLocale() {
        return platformLocale;
    }
}
