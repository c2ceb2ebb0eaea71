package yo.radar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import yo.app.R;

// Panel at the bottom of the radar holding the timeline.
public final class RadarTimeControlBar extends FrameLayout {
    public RadarTimeControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineSeekBar getTimeLineSeekBar() {
        // Looked up on every call, not cached.
        return (TimeLineSeekBar) findViewById(R.id.timeline_seek_bar);
    }

    // Moves the timeline to the frame at index.
    public void select(int index) {
        // Negative indexes are ignored; indexes above max are clamped by the seek bar.
        if (index >= 0) getTimeLineSeekBar().setProgress(index);
    }
}
