package unnamed;

// Turns the app's English text keys into the shown text. Only English ships, so a key is its own text.
public final class Localizer {
    // Told when the locale changes.
    public static final EventDispatcher listeners = new EventDispatcher();

    public static String localize(String key) {
        // The key is returned unchanged, so each key must be the English text to show.
        return key;
    }

    public static String translate(String key) {
        return localize(key);
    }

    public static String get(String key) {
        return localize(key);
    }

    // The current locale, as language[_COUNTRY]: the device's (the app's start sets it again from its configuration).
    public static String locale = java.util.Locale.getDefault().toString();

    public static String getLanguage(String locale) {
        // Either separator splits: en-US and en_US both give en, and a bare en stays en.
        return locale.split("[-_]")[0];
    }

    public static boolean isRussian() {
        return "ru".equals(getLanguage(locale));
    }

    // The Facebook link is not offered where the site is blocked.
    public static boolean isFacebookHidden() {
        return isRussian();
    }

    public static String settingsTitle() {
        return translate("Settings");
    }

    // True when the current locale reads right to left.
    public static boolean isRtl;

    // The language part of a locale ("uk" of "uk_UA").
    public static String getLanguageCode(String locale) {
        return getLanguage(locale);
    }

    // Whether the UI speaks the device's own language.
    public static boolean isDefaultLanguage() {
        // Only languages are compared, so en_GB and en_US count as the same.
        return getLanguage(locale).equals(java.util.Locale.getDefault().getLanguage());
    }
}
