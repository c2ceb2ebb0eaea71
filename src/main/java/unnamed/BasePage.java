package unnamed;

import java.util.ArrayList;

// A settings page: builds its ordered list of categories and entries.
public abstract class BasePage {
    public final ArrayList<PreferenceBase> items = new ArrayList<>();

    public abstract void build();

    public abstract String getTitle();

    public abstract void onDispose();

    public final void clear() {
        // Lets build() start over on an empty list, so a rebuild does not repeat entries.
        items.clear();
    }

    public final void add(PreferenceBase item) {
        items.add(item);
    }
}
