/*
 * A radar timeline control: it stacks a seek bar, a row of time labels, a weather-cells bar and
 * loading or retry views, and setState decides which of them are visible. setValues passes the
 * time entries to the seek bar and sets layoutPending, so the next onLayout builds a label list.
 * That list has a label for the first entry, the entry flagged current and the last entry, plus as
 * many interpolated labels between them as fit. refreshLabels draws those labels and an extra
 * touch label for the progress being dragged, hiding any label that would crowd it. Drags, taps on
 * the axis and taps on labels all become seek-bar progress and are forwarded to the progress
 * listener.
 */
package yo.radar.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.TimeFormatter;
import unnamed.TimeFormatterProvider;
import unnamed.TimeEntry;
import unnamed.RemoteExceptionLogger;
import unnamed.ViewUtils;
import unnamed.TileOverlayController;
import unnamed.LocationManager;
import unnamed.Preconditions2;
import unnamed.CollectionUtils;
import unnamed.RetryHandler;
import unnamed.LayoutUtils;
import unnamed.RetryClickListener;
import unnamed.DebugFlags;
import unnamed.TextStyleBuilder;
import unnamed.LoadState;
import unnamed.TimeLabel;
import unnamed.ProgressChangeListener;
import unnamed.EmptyList;
import unnamed.LabelLayout;
import unnamed.RadarFragment;
import unnamed.TextLayoutResult;
import unnamed.Checks;
import unnamed.AnimationEventHandler;
import unnamed.Time;
import unnamed.Localizer;
import unnamed.SetProgressRunnable;
import unnamed.RadarProgressHandler;

import yo.app.R;

public final class TimeLineSeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Used as a plain zero: the lower bound for progress, the start of loop counters and the
     * measure spec for unconstrained text measuring.
     */
    public static final int NO_VALUE = 0;

    /**
     * A detached label view that is never shown; it is only filled with text and measured to learn
     * how wide a label will be.
     */
    public final TextView measureLabel;
    public final RetryHandler retryHandler;
    public final RetryHandler weatherRetryHandler;
    public TimeLabel touchLabel;
    /**
     * Time entries from setValues; an empty list until then, so the label-building code must not
     * run before values arrive.
     */
    public List values;
    public ProgressChangeListener progressChangeListener;
    /**
     * The drawn labels, in the same order as labelLayouts; refreshLabels reads both lists by one
     * shared index and tags each view with it.
     */
    public List labels;
    public List labelLayouts;
    /**
     * Set by setValues and cleared at the end of onLayout, so labels are rebuilt once per new
     * value list rather than on every layout pass.
     */
    public boolean layoutPending;
    /**
     * 1 rounds interpolated label times to the nearest hour; any other value moves them forward to
     * the next half or full hour.
     */
    public int roundingMode;
    /**
     * Index in values of the entry flagged isCurrent, or -1 when none is; onProgressChanged shows
     * no touch label at this index.
     */
    public int selectedIndex;
    /**
     * Passed to Time.addHours with each label time before that time is formatted.
     */
    public float timeOffset;
    public LoadState state;

    public TimeLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.retryHandler = new RetryHandler(false);
        this.weatherRetryHandler = new RetryHandler(false);
        this.values = EmptyList.INSTANCE;
        this.labels = EmptyList.INSTANCE;
        this.labelLayouts = EmptyList.INSTANCE;
        this.roundingMode = 1;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_time_line_seekbar, this, true);

        // Both retry buttons use RetryClickListener; the main button gets 0 and the weather button
        // gets 1 as the second argument.
        getRetryButton().setText(Localizer.localize("Retry"));
        getRetryButton().setOnClickListener(new RetryClickListener(this, 0));

        ViewUtils.tintProgressWhite((View) this.getProgressBar());
        this.getSeekBarWithLabel().setExtSeekBarChangeListener(this);

        // The placeholder "00:00" label is invisible and lasts only until refreshLabels first
        // clears the time line.
        TextView label = (TextView) inflater.inflate(R.layout.view_timeline_label, this, false);
        label.getClass();
        label.setText("00:00");
        label.setVisibility(View.INVISIBLE);
        this.getTimeLine().addView((View) label);

        // Copies the seek bar's left and right padding so that both bars inset their content by
        // the same amount.
        this.getWeatherCellsBar().setPadding(this.getSeekBarWithLabel().getPaddingLeft(), 0, this.getSeekBarWithLabel().getPaddingRight(), 0);

        ViewUtils.tintProgressWhite((View) this.getWeatherCellsBarProgress());
        this.getWeatherCellsBarProgress().setVisibility(View.GONE);

        getWeatherRetryButton().setText(Localizer.localize("Retry"));
        getWeatherRetryButton().setOnClickListener(new RetryClickListener(this, 1));

        View measure = inflater.inflate(R.layout.view_timeline_label, this, false);
        measure.getClass();
        this.measureLabel = (TextView) measure;

        ((TextView) inflater.inflate(R.layout.view_timeline_bottom_warning, this, false)).getClass();
        // Starts in LOADING, which shows only the spinner until a caller moves the state on.
        this.setState(LoadState.LOADING);
    }

    /**
     * Usable only in the ERROR state. The button stays disabled until the next setState re-enables
     * it, so repeat taps cannot trigger more retries meanwhile.
     */
    public static final void retryLoading(TimeLineSeekBar timeLineSeekBar) {
        Checks.check("Invalid state", timeLineSeekBar.state == LoadState.ERROR);
        timeLineSeekBar.getRetryButton().setEnabled(false);
        timeLineSeekBar.retryHandler.retry();
    }

    public static final void retryWeatherLoading(TimeLineSeekBar timeLineSeekBar) {
        Checks.check("Invalid state", timeLineSeekBar.state == LoadState.ERROR_LOADING_WEATHER);
        timeLineSeekBar.getWeatherRetryButton().setEnabled(false);
        timeLineSeekBar.weatherRetryHandler.retry();
    }

    /**
     * Each getter looks the view up by id on every call; getClass() fails with a
     * NullPointerException if the id is missing from the inflated layout.
     */
    private final ProgressBar getProgressBar() {
        View progressBar = findViewById(R.id.progress_bar);
        progressBar.getClass();
        return (ProgressBar) progressBar;
    }

    private final Button getRetryButton() {
        View retry = findViewById(R.id.retry);
        retry.getClass();
        return (Button) retry;
    }

    private final ViewGroup getTimeLine() {
        View timeLine = findViewById(R.id.time_line);
        timeLine.getClass();
        return (ViewGroup) timeLine;
    }

    private final ProgressBar getWeatherCellsBarProgress() {
        View progress = findViewById(R.id.weather_progress_bar);
        progress.getClass();
        return (ProgressBar) progress;
    }

    private final Button getWeatherRetryButton() {
        View retry = findViewById(R.id.weather_retry);
        retry.getClass();
        return (Button) retry;
    }

    /**
     * Adds count labels spaced evenly between two labels that carry entries, inserting them just
     * before rightLabel. It returns without change if either label has no entry.
     */
    public final void insertIntermediateLabels(ArrayList labels, int count, TimeLabel leftLabel, TimeLabel rightLabel) {
        TimeEntry leftTimeEntry = (TimeEntry) leftLabel.entry;
        if (leftTimeEntry == null) {
            return;
        } else {
            float startOffset = leftTimeEntry.position;
            TimeEntry rightTimeEntry = (TimeEntry) rightLabel.entry;
            if (rightTimeEntry == null) {
                return;
            } else {
                // Splits the gap into count + 1 equal steps; for example left 0.0, right 0.5 and
                // count 4 give a step of 0.1 and offsets 0.1 to 0.4.
                float labelPositionIncrement = (rightTimeEntry.position - startOffset) / ((float) count + (float) 1);
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

                for (int i = 1; i <= count; ++i) {
                    float progressOffset = (float) i * labelPositionIncrement + startOffset;
                    SeekBarWithLabel seekBarWithLabel = this.getSeekBarWithLabel();
                    long time = -1L;

                    // Finds the pair of neighbouring seek-bar entries whose positions enclose the
                    // offset and interpolates the time between them. If no pair does, time stays
                    // -1.
                    if (!seekBarWithLabel.entries.isEmpty()) {
                        int lastIndex = seekBarWithLabel.entries.size() - 1;

                        for (int j = 0; j < lastIndex; ++j) {
                            TimeEntry currentEntry = (TimeEntry) seekBarWithLabel.entries.get(j);
                            TimeEntry nextEntry = (TimeEntry) seekBarWithLabel.entries.get(j + 1);
                            float currentOffset = currentEntry.position;

                            // Check if progressOffset is inside the current and next entries
                            if (progressOffset >= currentOffset && progressOffset <= nextEntry.position) {
                                float nextOffset = nextEntry.position;

                                // Calculate the percentage and the time difference (in milliseconds)
                                int percentage = Math.round(((progressOffset - currentOffset) /
                                        (nextOffset - currentOffset)) * 100.0F);

                                long timeDifference = nextEntry.time - currentEntry.time;
                                // Interpolation works in whole hundredths: entries at 0.0 and 0.25
                                // that are 60 minutes apart put offset 0.1 at 40 percent, which is
                                // 24 minutes past the first entry.
                                time = currentEntry.time + (timeDifference * percentage) / 100L;
                                break;
                            }
                        }
                    }

                    long timeValue;
                    float labelPositionValue;

                    // Fields 12 and 10 are Calendar.MINUTE and Calendar.HOUR, read in UTC. The
                    // minutes are dropped and the hour goes up only above 30 minutes, so 10:24
                    // becomes 10:00, 10:31 becomes 11:00 and 10:30 stays at 10:00. The label keeps
                    // its unrounded position.
                    if (this.roundingMode == 1) {
                        calendar.setTimeInMillis(time);
                        int minutesValue = calendar.get(12);
                        calendar.set(12, NO_VALUE);

                        if (minutesValue > 30) {
                            calendar.add(10, 1);
                        }

                        timeValue = Time.addHours(calendar.getTimeInMillis(), this.timeOffset);
                        labelPositionValue = progressOffset;
                    } else {
                        // Moves the time forward: minutes 1 to 29 go to :30 and 31 to 59 go to the
                        // next hour. The position is then recomputed from the new time so the
                        // label sits where its text says. Minutes 0 and 30 are left as they are.
                        int minuteOffset = Time.utcMinute(time);
                        TimeUnit timeUnit = TimeUnit.MINUTES;

                        if (1 <= minuteOffset && minuteOffset < 30) {
                            time += timeUnit.toMillis(30 - minuteOffset);
                            progressOffset = this.getSeekBarWithLabel().positionOfTime(time);
                        } else if (31 <= minuteOffset && minuteOffset < 60) {
                            time += timeUnit.toMillis(60 - minuteOffset);
                            progressOffset = this.getSeekBarWithLabel().positionOfTime(time);
                        }

                        timeValue = Time.addHours(time, this.timeOffset);
                        labelPositionValue = progressOffset;
                    }

                    TimeFormatter formatter = TimeFormatterProvider.get();
                    // Uses the hour-only format only for 12-hour clocks on an exact hour;
                    // otherwise the full time is shown.
                    String labelText = formatter.uses24Hour() || Time.utcMinute(timeValue) != 0 ? TimeFormatter.formatTime(formatter, timeValue, false) : formatter.formatHour(timeValue);

                    // The index of rightLabel is looked up again each pass, so labels added in
                    // rising order stay sorted between the two bounds.
                    int index = labels.indexOf(rightLabel);
                    labels.add(index, new TimeLabel(labelPositionValue, labelText, (TimeEntry) null));
                }
            }
        }
    }

    /**
     * Centres a label on its axis position: the label is measured, then half its width is
     * subtracted from the point at the label's fraction of the axis. Positions 0.0 and 1.0 use the
     * axis ends directly, and the RTL flag goes to LayoutUtils.moveAlong.
     */
    public final LabelLayout computeLabelLayout(TimeLabel label) {
        LabelLayout layout;

        TextView measureLabel = this.measureLabel;
        if (measureLabel != null) {
            String text = label.text;
            measureLabel.setText(text);
            // A spec of 0 is MeasureSpec.UNSPECIFIED, so the width is the text's natural width.
            measureLabel.measure(NO_VALUE, NO_VALUE);
            int labelWidth = measureLabel.getMeasuredWidth();
            int labelCenterOffset = labelWidth / 2;

            int seekBarX = this.getSeekBarWithLabel().getAxisStart();
            int seekBarWidth = this.getSeekBarWithLabel().getAxisWidth();

            float labelPosition = label.position;
            int start;

            if (labelPosition == 0.0F) {
                start = LayoutUtils.moveAlong(LayoutUtils.isRtl(this), seekBarX, -labelCenterOffset);
            } else if (labelPosition == 1.0F) {
                start = LayoutUtils.moveAlong(LayoutUtils.isRtl(this), seekBarX, seekBarWidth, -labelCenterOffset);
            } else {
                int offsetWithinBar = Math.round(labelPosition * (float)seekBarWidth);
                boolean isRTL = LayoutUtils.isRtl(this);
                start = LayoutUtils.moveAlong(isRTL, seekBarX, offsetWithinBar, -labelCenterOffset);
            }

            layout = new LabelLayout();
            layout.start = start;

            boolean isRTL = LayoutUtils.isRtl(this);
            // The end is the start plus the width, or the start minus the width for right-to-left
            // so it extends toward decreasing x.
            float[] measuredWidth = new float[]{(float)(isRTL ? -layout.start : layout.start), (float)labelWidth};

            // With start 100 and width 60 the loop gives an end of 160 left-to-right and 40
            // right-to-left.
            int resultWidth = 0;
            int i = NO_VALUE;

            for(int count = 2; i < count; ++i) {
                float value = measuredWidth[i];
                float signedValue = isRTL ? value * (float)-1 : value;
                resultWidth += signedValue;
            }

            layout.end = resultWidth;
            layout.layoutId = R.layout.view_timeline_label;
        } else {
            Preconditions2.illegalState("Required value was null.");
            layout = null;
        }

        return layout;
    }

    /**
     * Turns a touch's screen x into progress, clamping it to the axis ends. In RTL the ends swap,
     * and offsets are measured from the seek bar's right edge.
     */
    public final void seekToTouch(MotionEvent event) {
        int offset = NO_VALUE;
        int[] locationOnScreen = new int[]{NO_VALUE, NO_VALUE};
        this.getSeekBarWithLabel().getSeekBar().getLocationOnScreen(locationOnScreen);
        int padding = this.getSeekBarWithLabel().getSeekBar().getPaddingLeft();
        float rawX = event.getRawX();
        // A touch at or left of the padded start maps to offset 0, or to the full axis width in
        // RTL. A touch past the axis end maps to the full width, or to 0 in RTL.
        if (!(rawX <= (float)(locationOnScreen[0] + padding))) {
            rawX = event.getRawX();
            int locX = locationOnScreen[0];
            if (rawX >= (float)(this.getSeekBarWithLabel().getAxisWidth() + locX)) {
                if (!LayoutUtils.isRtl(this)) {
                    offset = this.getSeekBarWithLabel().getAxisWidth();
                }
            } else {
                if (LayoutUtils.isRtl(this)) {
                    locationOnScreen[0] += this.getSeekBarWithLabel().getSeekBar().getWidth();
                }

                offset = Math.round(event.getRawX()) - locationOnScreen[0];
            }
        } else {
            if (LayoutUtils.isRtl(this)) {
                offset = this.getSeekBarWithLabel().getAxisWidth();
            }
        }

        SeekBarWithLabel seekBar = this.getSeekBarWithLabel();
        float positionRatio = seekBar.getAxisWidth();
        float maxProgress = seekBar.getSeekBar().getMax();
        // Each progress step spans axisWidth / max pixels, and the cast truncates: axis 500 and
        // max 10 turn offset 230 into progress 4. In RTL the offset is negative, so Math.abs makes
        // it a distance from the right edge.
        int newProgress = (int) Math.min(maxProgress, Math.abs((float)offset) / (positionRatio / maxProgress));

        this.getSeekBarWithLabel().setProgress(newProgress);
        // The listener is cast to RadarProgressHandler, so any other ProgressChangeListener
        // implementation would throw here.
        ProgressChangeListener listener = this.progressChangeListener;
        if (listener != null) {
            this.getSeekBarWithLabel().getSeekBar();
            ((RadarProgressHandler)listener).onProgressChanged(newProgress, true);
        }
    }

    /**
     * Rebuilds the time line's children from labelLayouts; nothing is drawn while that list is
     * empty. The touch label is added first, and its layout decides which stored labels are
     * hidden.
     */
    public final void refreshLabels() {
        this.getTimeLine().removeAllViews();
        if (!this.labelLayouts.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            TimeLabel touchLabel = this.touchLabel;
            LabelLayout touchLabelLayout = null;

            if (touchLabel != null) {
                LabelLayout touchLayout = this.computeLabelLayout(touchLabel);
                TextView touchView = (TextView)inflater.inflate(R.layout.view_timeline_label, this, false);
                touchView.setText(touchLabel.text);
                touchView.setTranslationX((float)touchLayout.start);
                if (DebugFlags.labelBackgrounds) {
                    touchView.setBackgroundColor(0x55ff0000);
                }

                this.getTimeLine().addView((View)touchView);
                touchLabelLayout = touchLayout;
            }

            Resources resources = this.getContext().getResources();
            int marginPx = resources.getDimensionPixelSize(R.dimen.margin_compact);
            int i = NO_VALUE;

            for(int n = this.labelLayouts.size(); i < n; ++i) {
                LabelLayout layout = (LabelLayout)this.labelLayouts.get(i);
                // Without a touch label every stored label is drawn. Left-to-right with touch span
                // 200 to 260 and margin 8, a label starting at 270 is drawn, but one spanning 265
                // to 325 is hidden.
                boolean fitsBeside = touchLabelLayout == null;
                if (touchLabelLayout != null) {
                    // Labels overlapping the touch label are left out
                    if (LayoutUtils.isRtl(this)) {
                        // Right-to-left spans run with start above end, so the overlap test mirrors the
                        // left-to-right one; a label must clear the touch label by marginPx on
                        // either side.
                        if (touchLabelLayout.start + (float) marginPx < layout.end
                                || touchLabelLayout.end - (float) marginPx > layout.start) {
                            fitsBeside = true;
                        }
                    } else if (touchLabelLayout.end + (float) marginPx < layout.start
                            || touchLabelLayout.start - (float) marginPx > layout.end) {
                        fitsBeside = true;
                    }
                }

                if (fitsBeside) {
                    TextView labelView = (TextView)inflater.inflate(layout.layoutId, this, false);
                    labelView.setText(((TimeLabel)this.labels.get(i)).text);
                    // The tag is the label's index, which onClick reads back.
                    labelView.setTag(Integer.valueOf(i));
                    labelView.setOnClickListener(this);
                    labelView.setTranslationX((float)layout.start);
                    this.getTimeLine().addView((View)labelView);
                }
            }
        }
    }

    /**
     * True only when the weather retry button is visible, has a visible area, and the event's raw
     * point falls inside that area.
     */
    public final boolean isTouchOnWeatherRetry(MotionEvent event) {
        if (ViewUtils.isVisible((View) this.getWeatherRetryButton())) {
            Rect rect = new Rect();
            if (this.getWeatherRetryButton().getGlobalVisibleRect(rect)) {
                return rect.contains((int) event.getRawX(), (int) event.getRawY());
            }
        }

        return false;
    }

    public final ProgressChangeListener getProgressChangeListener() {
        return this.progressChangeListener;
    }

    public final SeekBarWithLabel getSeekBarWithLabel() {
        View view = this.findViewById(R.id.seek_bar);
        view.getClass();
        return (SeekBarWithLabel)view;
    }

    public final WeatherCellsBar getWeatherCellsBar() {
        View view = this.findViewById(R.id.icons);
        view.getClass();
        return (WeatherCellsBar)view;
    }

    /**
     * A tap on a label seeks to the label's centre using the same pixel-to-progress formula as
     * seekToTouch. The listener then gets a user progress change followed by onDragEnd, as if a
     * drag had finished.
     */
    @Override
    public final void onClick(View v) {
        v.getClass();
        if (v instanceof TextView) {
            Object tag = v.getTag();
            tag.getClass();
            int labelPosition = (Integer)tag;
            float offset = ((TextView)v).getX();
            int labelWidth = v.getWidth() / 2;
            // The centre is the view's x plus half its width; the width is halved with integer
            // division.
            int value = (int)offset + labelWidth;
            SeekBarWithLabel seekBarWithLabel = this.getSeekBarWithLabel();
            float positionRatio = seekBarWithLabel.getAxisWidth();
            float maxProgress = seekBarWithLabel.getSeekBar().getMax();
            int newProgress = (int)Math.min(maxProgress, (float)value / (positionRatio / maxProgress));
            LayoutUtils.logFormat("Radar::TimeLineSeekBar", "onClick: picked progress %d for timeline position %d", newProgress, labelPosition);
            this.getSeekBarWithLabel().setProgress(newProgress);
            ProgressChangeListener listener = this.progressChangeListener;
            if (listener != null) {
                this.getSeekBarWithLabel().getSeekBar();
                ((RadarProgressHandler)listener).onProgressChanged(newProgress, true);
            }

            listener = this.progressChangeListener;
            if (listener != null) {
                this.getSeekBarWithLabel().getSeekBar();
                ((RadarProgressHandler)listener).onDragEnd();
            }

        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The retry handlers are cleared before the view leaves the window.
        this.retryHandler.clear();
        this.weatherRetryHandler.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Proceeds only when setValues has set layoutPending.
        if (!this.layoutPending && this.getTimeLine().getChildCount() == NO_VALUE || !this.layoutPending) {
            return;
        }

        // Local copy of the values
        List values = this.values;
        Resources resources = this.getContext().getResources();
        int minMargin = resources.getDimensionPixelSize(R.dimen.margin_compact);

        // Initialize the labels list (primary list for labels)
        ArrayList labels = new ArrayList();
        int coordinateMargin = minMargin;  // Store the margin to adjust label position

        // First, setup the first label from the first TimeEntry in the list
        TimeEntry firstEntry = (TimeEntry) values.get(0);

        String firstTimeString = firstEntry.label;
        long firstTimeMillis = firstEntry.time;
        long shiftedFirstTimeMillis = Time.addHours(firstTimeMillis, this.timeOffset);

        // Three anchor labels come first: the first entry at 0.0, the current entry at its own
        // position, and the last entry at 1.0.
        labels.add(new TimeLabel(0.0F, firstTimeString, firstEntry));

        // Find the index of the first selected entry in the values list
        Iterator iterator = values.iterator();

        // Finds the first entry flagged isCurrent. values must be non-empty and hold such an
        // entry, because the index is then passed to values.get.
        int selectedIndex = 0;
        boolean found = false;
        while (iterator.hasNext()) {
            if (((TimeEntry) iterator.next()).isCurrent) {
                found = true;
                break;
            }
            ++selectedIndex;
        }

        if (!found) selectedIndex = -1;
        this.selectedIndex = selectedIndex;


        TimeEntry selectedTimeEntry = (TimeEntry) values.get(this.selectedIndex);
        TimeEntry lastTimeEntry = (TimeEntry) values.get(values.size() - 1);

        float selectedEntryStartX = selectedTimeEntry.position;

        String selectedEntryTimeString = selectedTimeEntry.label;
        long selectedEntryTimeMillis = selectedTimeEntry.time;
        long selectedEntryTimeShifted = Time.addHours(selectedEntryTimeMillis, this.timeOffset);


        labels.add(new TimeLabel(selectedEntryStartX, selectedEntryTimeString, selectedTimeEntry));

        // Add last label for the last TimeEntry
        String lastEntryTimeString = lastTimeEntry.label;
        long lastEntryTimeMillis = lastTimeEntry.time;
        long lastEntryShiftedTimeMillis = Time.addHours(lastEntryTimeMillis, this.timeOffset);


        labels.add(new TimeLabel(1.0F, lastEntryTimeString, lastTimeEntry));

        // Store references for the three primary labels
        TimeLabel firstLabel = (TimeLabel) labels.get(0);
        TimeLabel middleLabel = (TimeLabel) labels.get(1);
        TimeLabel lastLabel = (TimeLabel) labels.get(2);
        this.labels = labels; // Set the labels instance variable

        TextView measureLabel = this.measureLabel;
        if (measureLabel != null) {
            // The width of this wide sample text plus margin_compact is the space reserved for
            // each label.
            measureLabel.setText("99:99 AM");
            measureLabel.measure(NO_VALUE, NO_VALUE);
            // Width of a wide sample label text, used as the space one label needs

            // Adding the margin to the minimum label width
            int minimumReString = measureLabel.getMeasuredWidth() + coordinateMargin;


            // Create label layout for the first label
            LabelLayout firstLabelLayout = this.computeLabelLayout(firstLabel);

            // For example, slots of 78 px with the first label ending at 70 and the middle one
            // starting at 300 leave a 230 px gap, which fits 230 / 78 = 2 labels.
            float deltaLabels1 = firstLabelLayout.end - computeLabelLayout(middleLabel).start;


            // Calculate how many time labels we can fit between the first and the middle label

            int numOfLabels1 = (int) Math.abs(deltaLabels1) / minimumReString;

            // We can insert a number of labels between the first two already in the list
            if (numOfLabels1 > 0) {
                // First insertion of labels
                insertIntermediateLabels(labels, numOfLabels1, firstLabel, middleLabel);
            }

            // After the insertion, we need to again recompute the layout and insert more labels

            int deltaLabels2 = computeLabelLayout(middleLabel).end -
                    computeLabelLayout(lastLabel).start;

            // The gap from the middle label to the last is sized the same way, but its layouts are
            // computed after the first insertion.
            int absoluteDeltaLabels2 = Math.abs(deltaLabels2);
            int deltaLabels2ToInt = CollectionUtils.nonNegative(absoluteDeltaLabels2);

            int numOfLabels2 = deltaLabels2ToInt / minimumReString;

            if (numOfLabels2 > 0) {
                // Second insertion of labels
                insertIntermediateLabels(labels, numOfLabels2, middleLabel, lastLabel);
            }

            // Layouts are built in the final label order so that index i in labelLayouts matches
            // index i in labels.
            ArrayList layouts = new ArrayList();
            Iterator<TimeLabel> labelIterator = labels.iterator();
            while (labelIterator.hasNext()) {
                TimeLabel label = labelIterator.next();
                layouts.add(computeLabelLayout(label));
            }

            this.labelLayouts = layouts;
            iterator = labels.iterator();

            while (iterator.hasNext()) {
                TimeLabel label = (TimeLabel) iterator.next();
                TimeEntry entry = label.entry;
                found = entry != null ? entry.isCurrent : false;
                if (found) {
                    break;
                }
            }

            // Draws the new labels, then clears the flag so later layout passes skip the rebuild.
            this.refreshLabels();
            this.layoutPending = false;

        } else {
            Preconditions2.illegalState("Required value was null.");
        }
    }


    /**
     * Shows a touch label at progress / (size - 1), using the seek bar's label text, except at the
     * first, last or current index, which already have labels. The change is then forwarded to the
     * listener.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.getClass();
        TimeLabel label;
        // Empty values only log a warning; execution continues.
        if (this.values.isEmpty()) {
            String message = "myValues are empty, while reflecting the progress";
            AnimationEventHandler.warn(message);
        }

        if (progress != NO_VALUE && progress != this.values.size() - 1 && progress != this.selectedIndex) {
            // since the actual time entry we want to reach is not the first or the end time stamp or
            // the currently represented/selected one on the timeline, we dig it out, and use it to
            // build up the label.

            TimeEntry entry = (TimeEntry)this.values.get(progress);
            // For example, 13 entries and progress 3 put the touch label at 3 / 12 = 0.25.
            float progressOverShifted = (float)progress / (float)(this.values.size() - 1);
            String progressOverShiftedLabel = this.getSeekBarWithLabel().getLabelForProgress();

            long reResolve = entry.time;
            long resolvedTime = Time.addHours(reResolve, this.timeOffset);
            label = new TimeLabel(progressOverShifted, progressOverShiftedLabel, entry);
        } else {
            // The first, last and selected entries already have their own labels
            label = null;
        }

        // Set the touch label and redraw the labels
        this.touchLabel = label;
        // Runs even when label is null, so an earlier touch label is removed and any labels it hid
        // come back.
        this.refreshLabels();
        ProgressChangeListener listener = this.progressChangeListener;
        if (listener != null) {
            ((RadarProgressHandler)listener).onProgressChanged(progress, fromUser);
        }

    }

    /**
     * At drag start the listener's fragment tile overlay controller is marked as dragging; the
     * property must already be initialised, or an uninitialised-property exception is raised.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        seekBar.getClass();

        LayoutUtils.logFormat("Radar::TimeLineSeekBar", "onStartTrackingTouch: progress=%d", seekBar.getProgress());
        ProgressChangeListener listener = this.progressChangeListener;
        if (listener != null) {
            RadarFragment radarFragment = (RadarFragment) ((RadarProgressHandler)listener).fragment;
            LayoutUtils.log("Radar::RadarFragment", "onStartTackingTouch");
            TileOverlayController overlayController = radarFragment.tileOverlayController;
            if (overlayController != null) {
                overlayController.isDragging = true;
            } else {
                Preconditions2.throwUninitializedPropertyAccessException("tileOverlayController");
                throw null;
            }
        }
    }

    /**
     * A drag end is reported to the listener as onDragEnd, matching the flag set in
     * onStartTrackingTouch.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.getClass();
        LayoutUtils.logFormat("Radar::TimeLineSeekBar", "onStopTrackingTouch: progress=%d", seekBar.getProgress());
        ProgressChangeListener listener = this.progressChangeListener;
        if (listener != null) {
            ((RadarProgressHandler)listener).onDragEnd();
        }

    }

    public final void setMax(int value) {
        this.getSeekBarWithLabel().setMax(value);
    }

    /**
     * Non-negative progress is posted to the seek bar's queue, so it is applied after the current
     * UI-thread work rather than at once. Negative values are only logged.
     */
    public final void setProgress(final int progress) {
        if (progress >= NO_VALUE) {
            this.getSeekBarWithLabel().post(new SetProgressRunnable(progress, 4, this));
        } else {
            RemoteExceptionLogger.error(LocationManager.appendValue(progress, "Invalid progress value "));
        }

    }

    public final void setProgressChangeListener(ProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    public final void setRoundingMode(int mode) {
        this.roundingMode = mode;
    }

    /**
     * Every state starts from the same reset, so only what the chosen state turns on stays
     * visible. The state is stored last, and retryLoading and retryWeatherLoading check it.
     */
    public final void setState(LoadState newState) {
        newState.getClass();
        LayoutUtils.logFormat("Radar::TimeLineSeekBar", "setState: %s", newState);
        this.getProgressBar().setVisibility(View.INVISIBLE);
        this.getSeekBarWithLabel().setVisibility(View.INVISIBLE);
        this.getTimeLine().setVisibility(View.INVISIBLE);
        this.getWeatherCellsBar().setVisibility(View.INVISIBLE);
        this.getWeatherCellsBarProgress().setVisibility(View.GONE);
        this.getRetryButton().setEnabled(true);
        this.getRetryButton().setVisibility(View.GONE);
        this.getWeatherRetryButton().setEnabled(true);
        this.getWeatherRetryButton().setVisibility(View.GONE);
        // ERROR shows only the retry button. LOADING shows only the spinner and empties the
        // weather cells.
        switch (newState) {
            case ERROR:
                this.getRetryButton().setVisibility(View.VISIBLE);
                break;
            case LOADING:
                this.getProgressBar().setVisibility(View.VISIBLE);
                this.getWeatherCellsBar().clear();
                break;
            // All other states show the seek bar and time line. The weather cells appear only in
            // LOADED and are cleared otherwise. The weather retry button shows in
            // ERROR_LOADING_WEATHER and the weather spinner in LOADING_WEATHER.
            default:
                this.getProgressBar().setVisibility(View.GONE);
                this.getSeekBarWithLabel().setVisibility(View.VISIBLE);
                this.getTimeLine().setVisibility(View.VISIBLE);
                WeatherCellsBar weatherCellsBar = this.getWeatherCellsBar();
                LoadState loaded = LoadState.LOADED;
                boolean isLoaded = newState == loaded;
                ViewUtils.setVisibleOrInvisible(weatherCellsBar, isLoaded);
                LoadState errorLoadingWeather = LoadState.ERROR_LOADING_WEATHER;
                Context context;
                TextLayoutResult textLayout;
                if (newState == errorLoadingWeather) {
                    context = (Context)Objects.requireNonNull(this.getContext());
                    // The weather retry button is sized to the cells bar's height, and its text is
                    // fitted to a third of that height with no font padding.
                    textLayout = (new TextStyleBuilder(context)).fit(NO_VALUE, this.getWeatherCellsBar().getHeight() / 3, NO_VALUE, this.getWeatherRetryButton().getText().toString());
                    ViewGroup.LayoutParams layoutParams = this.getWeatherRetryButton().getLayoutParams();
                    layoutParams.height = this.getWeatherCellsBar().getHeight();
                    this.getWeatherRetryButton().setLayoutParams(layoutParams);
                    this.getWeatherRetryButton().setTextSize(0, textLayout.textSize);
                    this.getWeatherRetryButton().setIncludeFontPadding(false);
                }

                if (newState != loaded) {
                    this.getWeatherCellsBar().clear();
                }

                View progressView;
                ViewUtils.setVisibleOrGone((View)this.getWeatherRetryButton(), newState == errorLoadingWeather);
                progressView = (View)this.getWeatherCellsBarProgress();
                boolean isLoadingWeather = newState == LoadState.LOADING_WEATHER;
                ViewUtils.setVisibleOrGone(progressView, isLoadingWeather);
        }

        this.state = newState;
    }

    /**
     * The seek bar gets the entries first. The layout request then causes onLayout to rebuild the
     * labels, because layoutPending is set.
     */
    public final void setValues(List<TimeEntry> values) {
        values.getClass();
        this.getSeekBarWithLabel().setValues(values);
        this.values = values;
        this.layoutPending = true;
        this.requestLayout();
    }

}
