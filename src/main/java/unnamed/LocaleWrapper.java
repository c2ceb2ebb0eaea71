/*
 * Wraps one Locale and gives its BCP 47 language tag, such as "en-US".
 */
package unnamed;

import java.util.Locale;

// One locale.
public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }

    public String toLanguageTag() {
        return locale.toLanguageTag();
    }
}
