package unnamed;

// One version of a state object's value, made in the snapshot snapshotId; next is the older version.
public abstract class Record {
    public long snapshotId;
    public Record next;

    /**
     * next starts null until the record is linked into a chain.
     */
    public Record(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    // A new record of the same kind, and copying another record's value into this one.
    public abstract Record create();

    public abstract void assign(Record value);
}
