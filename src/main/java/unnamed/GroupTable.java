package unnamed;

// The groups of a composition: 5 ints per group, the keys by group and the slots of all groups.
public class GroupTable {
    public int[] groups = new int[0];
    /**
     * Number of groups in use, which GroupReader takes as its groupCount.
     */
    public int groupsSize;
    public Object[] keys = new Object[0];
    public Object[] slots = new Object[0];

    public GroupReader openReader() {
        return new GroupReader(this);
    }
}
