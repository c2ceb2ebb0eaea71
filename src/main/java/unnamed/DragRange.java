package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

// A dragged value kept between min and max, with its current offset and velocity as Compose states; handle is
// the handle that drags it.
public class DragRange {
    public Object handle;
    public float min;
    public float max;
    public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState velocity = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

    // The offset moved by delta, kept within the range.
    public float coerce(float delta) {
        // Clamps to min..max; e.g. offset 90, delta 20, max 100 gives 100. If min exceeds max, min
        // always wins.
        return Math.max(min, Math.min(max, offset.getFloatValue() + delta));
    }
}
