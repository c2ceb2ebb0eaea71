/*
 * Builds Android LocaleList and LocaleSpan objects from several locales at once; both constructors
 * exist only from API level 24.
 */
package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;

// Makes locale spans from several locales (API 24+).
public final class LocaleSpanHelper {
    public static LocaleSpan createLocaleSpan(LocaleList locales) {
        return new LocaleSpan(locales);
    }

    public static LocaleList createLocaleList(Locale... locales) {
        return new LocaleList(locales);
    }
}
