package unnamed;

import java.util.Locale;

// The platform's current locales.
public final class PlatformLocales {
    // Gives the current locale list.
    public static class Delegate {
        public TextLocaleList current() {
            // Always a one-entry list with the JVM default locale, read on each call.
            TextLocaleList list = new TextLocaleList();
            list.locales.add(new TextLocale(Locale.getDefault()));
            return list;
        }
    }

    public static final Delegate delegate = new Delegate();
}
