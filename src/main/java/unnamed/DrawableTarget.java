package unnamed;

import android.graphics.drawable.Drawable;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Where a drawable load delivers its result; state holds it (null until it arrives).
public class DrawableTarget {
    public final MutableStateFlow<ImageResult> state = StateFlowKt.MutableStateFlow(null);

    public LoadedImage toImage(Drawable drawable) {
        return new LoadedImage(drawable);
    }

    /**
     * StateFlow skips emitting when the result equals the current value.
     */
    public void setResult(ImageResult result) {
        state.setValue(result);
    }
}
