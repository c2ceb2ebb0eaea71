package unnamed;

import java.util.Locale;

// The locale texts are formatted in.
public final class Locale2 {
    public static Locale current() {
        // Localizer keeps underscores (uk_UA), while language tags need hyphens (uk-UA).
        return Localizer.locale != null ? Locale.forLanguageTag(Localizer.locale.replace('_', '-')) : Locale.getDefault();
    }
}
