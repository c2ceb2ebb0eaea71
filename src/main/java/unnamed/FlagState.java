package unnamed;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// A flag that composables watch: active while at least one listener is attached.
public class FlagState {
    public final ArrayList<Listener2> listeners = new ArrayList<>();
    /**
     * Starts false. Structural equality skips writes that set the same value.
     */
    public final MutableState<Boolean> active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
