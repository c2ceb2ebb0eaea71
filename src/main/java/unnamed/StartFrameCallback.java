/*
 * Runs on the first frame of an animation. It builds an AnimScope from the initial value and
 * velocity, the animation's converter and target, and a cancel handler bound to state, using the
 * frame time as the start time. It stores that scope in scopeRef, then has
 * ValueWrapper.Companion.updateSnapshot take the first step with the duration scale and block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// The first frame of an animation run: the run starts at that frame's time and takes its first step.
public final class StartFrameCallback implements Function1<Long, Object> {
    public final ValueRef scopeRef;
    public final Object initialValue;
    public final Anim animation;
    public final AnimVector initialVelocity;
    public final AnimState state;
    public final float durationScale;
    public final Function1<AnimScope, kotlin.Unit> block;

    public StartFrameCallback(ValueRef scopeRef, Object initialValue, Anim animation, AnimVector initialVelocity, AnimState state, float durationScale, Function1<AnimScope, kotlin.Unit> block) {
        this.scopeRef = scopeRef;
        this.initialValue = initialValue;
        this.animation = animation;
        this.initialVelocity = initialVelocity;
        this.state = state;
        this.durationScale = durationScale;
        this.block = block;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        AnimScope scope = new AnimScope(initialValue, animation.converter(), initialVelocity, frameTimeNanos, animation.targetValue(), frameTimeNanos, new AnimCancelHandler(state, 0));
        // This is set before updateSnapshot, so scopeRef already holds the scope while block runs.
        scopeRef.value = scope;
        ValueWrapper.Companion.updateSnapshot(scope, frameTimeNanos, durationScale, animation, state, block);
        return kotlin.Unit.INSTANCE;
    }
}
