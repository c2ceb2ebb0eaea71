package unnamed;

// Tells the current locales.
public interface LocaleSource {
    /**
     * The holder's list is in preference order, with the first choice at index 0.
     */
    LocaleHolder getLocale();
}
