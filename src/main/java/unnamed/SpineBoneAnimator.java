/*
 * A one-argument callback that does one of two jobs, fixed by the constructor used. Kind 0 moves a
 * Spine skeleton's "height" bone to a tracked bone's world x at a fixed y. Kind 1 advances a
 * FlingAnimator by one frame and passes the change in its value to a callback.
 */
package unnamed;

import rs.lib.mp.spine.SpineBone;
import rs.lib.mp.spine.SpineObject;

public final class SpineBoneAnimator implements Callback1 {
    /**
     * 0 for the bone-tracking form and 1 for the fling form; invoke treats any value other than 0
     * as the fling form.
     */
    public final int kind;
    public final Object context;
    public final Object payload;
    public final float scale;

    public SpineBoneAnimator(BoneTrackingActor context, SpineBone payload, float scale) {
        this.kind = 0;
        this.context = context;
        this.payload = payload;
        this.scale = scale;
    }

    public SpineBoneAnimator(FlingAnimator context, float scale, Callback1 payload) {
        this.kind = 1;
        this.context = context;
        this.scale = scale;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        float scale = this.scale;
        Object context = this.context;
        switch (kind) {
            case 0: {
                GaitActor actor = (BoneTrackingActor)context;
                SpineBone bone = (SpineBone)payload;
                ((SpineObject)input).getClass();
                // The new bone position takes its x from the tracked bone and its y from scale.
                actor.spineObject.setBonePosition("height", new Vector2F(bone.getWorldX(), scale));
                return unit;
            }
            default: {
                FlingAnimator animator = (FlingAnimator)context;
                Callback1 callback = (Callback1)payload;
                long frameTime = (Long)input;
                long prevTime = animator.lastFrameTime;
                // Long.MIN_VALUE means no frame has been seen yet, so the first frame counts as
                // zero elapsed time.
                if (prevTime == Long.MIN_VALUE) {
                    animator.lastFrameTime = frameTime;
                    prevTime = frameTime;
                }

                float current = animator.value;
                AnimVector startValue = new AnimVector(current);
                AnimVector target = FlingAnimator.TARGET;
                long solveTime;
                // A scale of 0 jumps to the end of the animation by solving at its full duration.
                // Otherwise the elapsed time is divided by scale: frames 16,000,000 ns apart with
                // a scale of 2 are solved at 8,000,000 ns.
                if (scale == 0.0F) {
                    solveTime = animator.spec.getDurationNanos(new AnimVector(current), target, animator.velocity);
                } else {
                    solveTime = Rounding.roundToLong((frameTime - prevTime) / scale);
                }

                // The value and velocity are both solved from the current value and the old
                // velocity, and only then is the velocity replaced.
                float next = ((AnimVector)animator.spec.getValueFromNanos(solveTime, startValue, target, animator.velocity)).value;
                animator.velocity = (AnimVector)animator.spec.getVelocityFromNanos(solveTime, startValue, target, animator.velocity);
                animator.lastFrameTime = frameTime;
                // The delta is the old value minus the new one, so a value falling from 10 to 7
                // reports 3.
                float delta = animator.value - next;
                animator.value = next;
                callback.invoke(delta);
                return unit;
            }
        }
    }
}
