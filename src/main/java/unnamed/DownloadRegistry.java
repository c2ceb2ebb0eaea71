/*
 * Holds download holders in a list kept in registration order; the list is public, so callers can
 * read it directly.
 */
package unnamed;

import java.util.ArrayList;

// The downloads registered with a manager.
public class DownloadRegistry {
    public final ArrayList<DownloadHolder> holders = new ArrayList<>();

    public void register(DownloadHolder holder) {
        holders.add(holder);
    }

    public void unregister(DownloadHolder holder) {
        // Removes only the first equal entry, so a holder registered twice stays in the list once.
        holders.remove(holder);
    }
}
