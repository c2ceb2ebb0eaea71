/*
 * Called with a frame time in nanoseconds, it passes the scope, the duration scale, the animation,
 * the state and the block to ValueWrapper.Companion.updateSnapshot, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// A later frame of an animation run: the run steps to that frame's time.
public final class NextFrameCallback implements Function1<Long, Object> {
    public final ValueRef scopeRef;
    public final float durationScale;
    public final Anim animation;
    public final AnimState state;
    public final Function1<AnimScope, kotlin.Unit> block;

    public NextFrameCallback(ValueRef scopeRef, float durationScale, Anim animation, AnimState state, Function1<AnimScope, kotlin.Unit> block) {
        this.scopeRef = scopeRef;
        this.durationScale = durationScale;
        this.animation = animation;
        this.state = state;
        this.block = block;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        // scopeRef.value is read on each call, not at construction, so the scope present at frame
        // time is the one used.
        ValueWrapper.Companion.updateSnapshot((AnimScope) scopeRef.value, frameTimeNanos, durationScale, animation, state, block);
        return kotlin.Unit.INSTANCE;
    }
}
