package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContextView;

// The action-mode bar view; reset() drops the finished mode's views.
public class ModeBarView extends ActionBarContextView {
    public ModeBarView(Context context) {
        super(context);
    }

    public void reset() {
        // Drops the finished mode's views so the bar can take a new mode.
        killMode();
    }
}
