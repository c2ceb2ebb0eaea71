package unnamed;

// A state object that can merge two snapshots' writes (null when they conflict).
public interface MergeableState {
    Record mergeRecords(Record previous, Record current, Record applied);
}
