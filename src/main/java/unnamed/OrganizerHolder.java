/*
 * Keeps one organizer screen, fixed when the holder is built.
 */
package unnamed;

// Holds the organizer screen.
public class OrganizerHolder {
    public final OrganizerFragment fragment;

    public OrganizerHolder(OrganizerFragment fragment) {
        this.fragment = fragment;
    }
}
