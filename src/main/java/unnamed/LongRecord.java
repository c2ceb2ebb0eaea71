/*
 * One snapshot version of a long: create copies it with the same snapshot id, and assign takes
 * another record's value.
 */
package unnamed;

// A version of a long state.
public class LongRecord extends Record {
    public long value;

    public LongRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public Record create() {
        return new LongRecord(snapshotId, value);
    }

    @Override
    public void assign(Record value) {
        // A record of another type throws ClassCastException.
        this.value = ((LongRecord) value).value;
    }
}
