package unnamed;

// Where a value sits in a composition: its group and slot (none for the group's key).
public class SlotLocation {
    public final int group;
    /**
     * Null when the location is the group's key rather than one of its slots.
     */
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
