package unnamed;

/**
 * How to play an animation on a track. A NaN mixDuration takes the script's mix for the
 * transition, a non-finite timeScale the script's default; delay is the queue delay in seconds.
 * Arguments whose bit (by position) is set in mask take their defaults.
 */
public final class AnimationParams {
    public final String name;
    public final boolean loop;
    public final boolean queue;
    public final boolean restart;
    public final float delay;
    public final float mixDuration;
    public final float timeScale;
    public final boolean reverse;
    // Set when the overlay tracks (tail, head) should be left as they are.
    public boolean skipOverlays;

    public AnimationParams(String name, boolean loop, boolean queue, boolean restart, float delay, float mixDuration, float timeScale, boolean reverse, int mask) {
        this.name = name;
        // Mask bits: 2 loop, 4 queue, 8 restart, 0x10 delay, 0x20 mix, 0x40 timeScale, 0x80
        // reverse. A set bit forces false, 0 or NaN. The name is always taken.
        this.loop = (mask & 2) == 0 && loop;
        this.queue = (mask & 4) == 0 && queue;
        this.restart = (mask & 8) == 0 && restart;
        this.delay = (mask & 0x10) != 0 ? 0.0f : delay;
        this.mixDuration = (mask & 0x20) != 0 ? Float.NaN : mixDuration;
        this.timeScale = (mask & 0x40) != 0 ? Float.NaN : timeScale;
        this.reverse = (mask & 0x80) == 0 && reverse;
    }

    // The remaining arguments take their defaults (no delay, no mix or time scale given, forward).
    public AnimationParams(String name, boolean loop, boolean queue, boolean restart, float delay, float mixDuration) {
        // Mask 0x40 makes the timeScale NaN, so the script's default applies.
        this(name, loop, queue, restart, delay, mixDuration, Float.NaN, false, 0x40);
    }

    public AnimationParams(String name, boolean loop, boolean queue) {
        // 0x70 is 0x10, 0x20 and 0x40 together: no delay, and the script's mix and time scale.
        this(name, loop, queue, false, 0.0f, Float.NaN, Float.NaN, false, 0x70);
    }
}
