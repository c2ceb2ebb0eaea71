/*
 * Wraps a GroupTable, taking its group array reference and sizes once at construction, while keys
 * and slots are read from the table on each call.
 */
package unnamed;

// Reads a composition's groups: each group's key and its slots.
public class GroupReader {
    public final GroupTable table;
    public final int[] groups;
    public final int groupCount;
    public final int slotCount;
    public boolean closed;

    public GroupReader(GroupTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupsSize;
        this.slotCount = table.slots.length;
    }

    public boolean hasObjectKey(int group) {
        return table.keys[group] != null;
    }

    public Object objectKey(int group) {
        return table.keys[group];
    }

    /**
     * The index is the group's data anchor plus slot: anchor 10 and slot 2 read slots[12].
     */
    public Object groupGet(int group, int slot) {
        return table.slots[GroupArrays.dataAnchor(groups, group) + slot];
    }

    public void close() {
        closed = true;
    }
}
