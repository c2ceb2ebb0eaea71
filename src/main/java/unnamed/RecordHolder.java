package unnamed;

// A state object holding its versions as a chain of records, newest first.
public interface RecordHolder extends Value {
    Record getFirstRecord();

    /**
     * Replaces the head of the chain, which is the newest record.
     */
    void setFirstRecord(Record record);
}
