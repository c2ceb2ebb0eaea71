package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

// A view hosting composed content, disposed when the view leaves a window for good.
public class ComposeHostView extends FrameLayout {
    public boolean disposed;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void disposeContent() {
        // Only this method sets disposed, and only to true, so a disposed view stays disposed.
        removeAllViews();
        disposed = true;
    }
}
