package unnamed;

import android.view.View;

// Given the view found for a focus move: asks it for the focus and keeps the answer in result.result.
public class FocusCallback implements Callback1 {
    public final DrawCommand result;
    public final int direction;

    public FocusCallback(DrawCommand result, int direction) {
        this.result = result;
        this.direction = direction;
    }

    @Override
    public Object invoke(Object view) {
        // requestFocus reports whether the view took the focus. The answer is kept in result so
        // the caller can read it afterwards.
        result.result = ((View) view).requestFocus(direction);
        return result.result;
    }
}
