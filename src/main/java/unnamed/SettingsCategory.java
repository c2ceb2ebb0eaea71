/*
 * Holds a title and an ordered list of settings entries, keyed through SettingsEvent.
 */
package unnamed;

import java.util.ArrayList;

// A titled group of settings entries.
public final class SettingsCategory extends SettingsEvent {
    public final String title;
    public final ArrayList<PreferenceBase> items = new ArrayList<>();

    public SettingsCategory(String key, String title) {
        super(key);
        this.title = title;
    }

    /**
     * Appends in call order and keeps duplicates.
     */
    public final void add(PreferenceBase item) {
        items.add(item);
    }
}
