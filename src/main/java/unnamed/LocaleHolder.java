/*
 * Holds locales in preference order, with index 0 first; a bad index throws from the backing list.
 */
package unnamed;

import java.util.List;

// The locales in preference order.
public final class LocaleHolder {
    public final List<LocaleWrapper> locales;

    public LocaleHolder(List<LocaleWrapper> locales) {
        this.locales = locales;
    }

    public LocaleWrapper get(int index) {
        return locales.get(index);
    }
}
