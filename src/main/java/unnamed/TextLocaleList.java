package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// A list of text locales; the first is the main one.
public class TextLocaleList implements Iterable<TextLocale> {
    /**
     * Order matters: index 0 is the main locale.
     */
    public final List<TextLocale> locales = new ArrayList<>();

    public List<TextLocale> getLocales() {
        return locales;
    }

    public TextLocale first() {
        // Throws IndexOutOfBoundsException on an empty list, where there is no main locale.
        return locales.get(0);
    }

    @Override
    public Iterator<TextLocale> iterator() {
        return locales.iterator();
    }
}
