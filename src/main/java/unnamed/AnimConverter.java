package unnamed;

import kotlin.jvm.functions.Function1;

// Converts a value to its animation vector and back.
public class AnimConverter {
    public final Function1<Object, Object> toVector;
    public final Function1<Object, Object> fromVector;

    /**
     * A round trip relies on fromVector undoing toVector.
     */
    public AnimConverter(Function1<Object, Object> toVector, Function1<Object, Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
