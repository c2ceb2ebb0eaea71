package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import kotlin.jvm.functions.Function0;

// One ripple drawn by the platform's RippleDrawable: start presses it at a position, update sets
// its bounds, colour and alpha, pause and finish release the press (the ripple then fades out).
public final class Ripple {
    /**
     * RippleDrawable shows a press only while it is also enabled, so both states are set.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    /**
     * An empty state set releases the press, and the ripple fades out.
     */
    private static final int[] RELEASED = {};
    public RippleDrawable drawable;
    public Function0 invalidator;
    /**
     * Kept in a field because a Drawable holds its callback only weakly.
     */
    private Drawable.Callback callback;

    public void start(InteractionSource source, boolean bounded, long position, int radius, long color, float alpha, Function0 invalidator) {
        this.invalidator = invalidator;
        // A mask keeps a bounded ripple inside the bounds; with none it spreads past them.
        drawable = new RippleDrawable(ColorStateList.valueOf(0), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        drawable.setCallback(callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                if (Ripple.this.invalidator != null) Ripple.this.invalidator.invoke();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                // when is an uptime timestamp; the clamp posts a past time at once.
                MainThread.get().handler.postDelayed(what, Math.max(0, when - android.os.SystemClock.uptimeMillis()));
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                MainThread.get().handler.removeCallbacks(what);
            }
        });
        // 0 or less keeps the radius RippleDrawable derives from its bounds.
        if (radius > 0) drawable.setRadius(radius);
        setColor(color, alpha);
        // A packed compose Offset holds x in the high 32 bits and y in the low, as float bits.
        drawable.setHotspot(Float.intBitsToFloat((int) (position >>> 32)), Float.intBitsToFloat((int) position));
        drawable.setState(PRESSED);
    }

    private void setColor(long color, float alpha) {
        // An sRGB compose colour holds its ARGB in the high 32 bits.
        int argb = (int) (color >>> 32);
        // For example, source alpha 255 with alpha 0.5 gives 128, since 127.5 rounds up.
        int a = Math.round(Color.alpha(argb) * alpha);
        // Shifts bind tighter than & and |, so this is (argb & 0xFFFFFF) | (a << 24).
        drawable.setColor(ColorStateList.valueOf(argb & 0xFFFFFF | a << 24));
    }

    // size is a packed compose Size.
    public void update(long size, long color, float alpha) {
        // Does nothing before start.
        if (drawable == null) return;
        // Width comes from the high 32 bits and height from the low, rounded to whole pixels.
        drawable.setBounds(0, 0, Math.round(Float.intBitsToFloat((int) (size >>> 32))), Math.round(Float.intBitsToFloat((int) size)));
        setColor(color, alpha);
    }

    public void draw(android.graphics.Canvas canvas) {
        if (drawable != null) drawable.draw(canvas);
    }

    public void pause() {
        if (drawable != null) drawable.setState(RELEASED);
    }

    public void finish() {
        pause();
        // Cleared so invalidations after finish no longer reach the node.
        invalidator = null;
    }
}
