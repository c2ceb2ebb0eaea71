/*
 * Formats either a set time or the current time with a 12- or 24-hour pattern chosen from the
 * system setting. The pattern is chosen on construction and again on attach. An observer on the
 * TIME_12_24 setting is registered on attach and removed on detach, so it listens only while
 * attached.
 */
package yo.alarm.lib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AlarmContentObserver;
import unnamed.TimeUtil;

/**
 * A text view showing the time in the device's 12- or 24-hour format; while attached it follows
 * changes of that setting.
 */
public class TextTime extends TextView {
    public static int mode;
    public String format12 = "h:mm a";
    public String format24 = "HH:mm";
    public String format;
    /**
     * -1 means no time is set; any negative value falls back to now.
     */
    public long time = -1;
    public final AlarmContentObserver formatObserver = new AlarmContentObserver(this, new Handler(Looper.getMainLooper()), 3);

    public TextTime(Context context) {
        this(context, null);
    }

    public TextTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateFormat();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-read because the setting may have changed while detached.
        updateFormat();
        updateTime();
        getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.TIME_12_24), true, formatObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the registration on attach, so the observer never outlives the attachment.
        getContext().getContentResolver().unregisterContentObserver(formatObserver);
    }

    public void updateFormat() {
        format = DateFormat.is24HourFormat(getContext()) ? format24 : format12;
    }

    // Shows the set time, or now when none is set.
    public void updateTime() {
        // For 19:05, "h:mm a" gives "7:05 PM" and "HH:mm" gives "19:05".
        setText(DateFormat.format(format, time >= 0 ? time : TimeUtil.now()));
    }

    public void setTime(long time) {
        // Setting a time shows it at once; a negative value switches back to now.
        this.time = time;
        updateTime();
    }
}
