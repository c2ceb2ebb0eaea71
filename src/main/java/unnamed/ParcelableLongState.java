/*
 * A snapshot-aware mutable long that can also be written to a Parcel. Values live in a chain of
 * LongRecord objects headed by state. Reads go through Snapshots.readRecord. Writes take
 * Snapshots.lock to get a writable record for the current snapshot, then notify that snapshot of
 * the write. Parcel creation goes through LongStateCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends StateBase implements Parcelable, RecordHolder, MergeableState, MutableValueState {
        public static final Parcelable.Creator<ParcelableLongState> CREATOR = new LongStateCreator(22);
        public LongRecord state;

        /**
         * The first record is tagged with the current snapshot's id. Outside the root snapshot, a
         * second record with id 1 and the same value is chained after it.
         */
        public ParcelableLongState(long value) {
            StateSnapshot snapshot = Snapshots.currentSnapshot();

            LongRecord longCopy = new LongRecord(snapshot.getId(), value);
            if (!(snapshot instanceof RootSnapshot)) {
                longCopy.next = new LongRecord(1L, value);
            }
            state = longCopy;
        }

        @Override
        public final Record getFirstRecord() {
            return state;
        }

        @Override
        public final void setFirstRecord(Record record) {
            state = (LongRecord) record;
        }

        /**
         * The merge keeps the current record only when its value equals the applied one; different
         * values return null.
         */
        @Override
        public final Record mergeRecords(Record previous, Record current, Record applied) {
            LongRecord currentRecord = (LongRecord) current;
            LongRecord appliedRecord = (LongRecord) applied;

            return currentRecord.value == appliedRecord.value ? current : null;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final long getLongValue() {
            LongRecord memorySnapshot = (LongRecord) Snapshots.readRecord(state, this);
            return memorySnapshot.value;
        }

        @Override
        public final Object getValue() {
            return getLongValue();
        }

        public final void setLongValue(long value) {
            LongRecord currentRecord = (LongRecord) Snapshots.currentRecord(state);
            // Setting the value it already has does nothing, so no write notification is sent.
            if (currentRecord.value != value) {
                LongRecord stateRecord = state;
                Object lock = Snapshots.lock;

                StateSnapshot snapshot;
                // The snapshot and writable record are taken under the lock; notification runs
                // after the lock is released.
                synchronized (lock) {
                    snapshot = Snapshots.currentSnapshot();
                    LongRecord writable = (LongRecord) Snapshots.writableRecord(stateRecord, this, snapshot, currentRecord);
                    writable.value = value;
                }
                Snapshots.notifyWrite(snapshot, this);
            }
        }

        @Override
        public final void setValue(Object newValue) {
            // Any Number is accepted and converted with longValue, so 3.7 becomes 3.
            setLongValue(((Number) newValue).longValue());
        }

        @Override
        public final String toString() {
            return "MutableLongState(value=" + ((LongRecord) Snapshots.currentRecord(state)).value + ")@" + hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Only the current long is written, so the parcel holds a single long per state.
            parcel.writeLong(getLongValue());
        }

        @Override
        public final StatePolicy getPolicy() {
            return StatePolicy.defaultPolicy;
        }
    }
