/*
 * Wraps a SeekBar in a frame, keeps the time entries that set its range, maps progress to an entry
 * label and times to axis positions, and forwards the bar's events to an outer listener set later.
 */
package yo.radar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import unnamed.EmptyList;
import unnamed.TimeEntry;

import java.util.List;

// The radar timeline's seek bar, one step per time entry; passes its changes to the outer listener.
public final class SeekBarWithLabel extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public final SeekBar seekBar;
    public List entries = EmptyList.INSTANCE;
    public SeekBar.OnSeekBarChangeListener extListener;

    public SeekBarWithLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        // The wrapper listens to the bar itself, so the outer listener can be swapped or left null
        // without touching the bar.
        seekBar.setOnSeekBarChangeListener(this);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setValues(List values) {
        entries = values;
        // One step per entry: five entries give max 4, and an empty list gives max 0.
        seekBar.setMax(Math.max(0, values.size() - 1));
    }

    // x of the axis start in the parent's coordinates.
    public int getAxisStart() {
        return getLeft() + seekBar.getLeft() + seekBar.getPaddingLeft();
    }

    public int getAxisWidth() {
        return seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
    }

    public String getLabelForProgress() {
        int p = seekBar.getProgress();
        // Progress beyond the entries, as after setMax with more steps than entries, gives an
        // empty label.
        return p >= 0 && p < entries.size() ? ((TimeEntry) entries.get(p)).label : "";
    }

    // Axis position (0..1) of a time, between the entries around it.
    public float positionOfTime(long time) {
        for (int i = 0; i < entries.size() - 1; i++) {
            TimeEntry a = (TimeEntry) entries.get(i);
            TimeEntry b = (TimeEntry) entries.get(i + 1);
            if (time >= a.time && time <= b.time) {
                // Linear interpolation between neighbours: entries at 0 ms (position 0) and 100 ms
                // (position 0.5) put 50 ms at 0.25; equal times give the first one's position.
                return b.time == a.time ? a.position : a.position + (b.position - a.position) * (time - a.time) / (float) (b.time - a.time);
            }
        }
        // Past every pair: no entries or a time before the first gives 0; otherwise 1, including a
        // time equal to a lone entry's.
        return entries.isEmpty() || time < ((TimeEntry) entries.get(0)).time ? 0f : 1f;
    }

    public void setExtSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        extListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Events are passed on only while an outer listener is set.
        if (extListener != null) extListener.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (extListener != null) extListener.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (extListener != null) extListener.onStopTrackingTouch(seekBar);
    }
}
