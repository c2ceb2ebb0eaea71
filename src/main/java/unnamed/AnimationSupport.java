package unnamed;

import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

public final class AnimationSupport {
    /**
     * Converts Float values to and from compose's one-dimensional vectors.
     */
    public static final StateHolderFactory FLOAT_CONVERTER = new StateHolderFactory(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE));

    // A channel of targets; the reader takes only the newest (capacity -1: conflated).
    public static EventChannel createChannel(int capacity, int flags, Object onUndelivered) {
        // The arguments are not used here; each call gives a new channel.
        return new EventChannel();
    }
}
