package unnamed;

import android.view.View;

import yo.radar.view.TimeLineSeekBar;

// Retry button click of the timeline: kind 0 retries the radar load, kind 1 the weather load.
public final class RetryClickListener implements View.OnClickListener {
    public final TimeLineSeekBar bar;
    public final int kind;

    public RetryClickListener(TimeLineSeekBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 retries radar; any other kind, not just 1, retries weather.
        if (kind == 0) TimeLineSeekBar.retryLoading(bar);
        else TimeLineSeekBar.retryWeatherLoading(bar);
    }
}
