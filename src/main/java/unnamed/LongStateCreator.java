/*
 * Rebuilds parcelled long states. Each state is read back as a single long, and newArray makes the
 * typed array Parcelable needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Makes long states from parcels (kind 22).
public class LongStateCreator implements Parcelable.Creator<ParcelableLongState> {
    public final int kind;

    public LongStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableLongState createFromParcel(Parcel parcel) {
        // Reads in the order the state was written, one long per state.
        return new ParcelableLongState(parcel.readLong());
    }

    @Override
    public ParcelableLongState[] newArray(int size) {
        return new ParcelableLongState[size];
    }
}
