package unnamed

import kotlin.Unit

import kotlin.coroutines.coroutineContext

internal object LoopingCoroutine {
    // Animates the held value towards the target using the given curve.
    fun animateTo(holder: AnimationHolder, target: Float, curve: AnimationCurve): suspend TaskScope.() -> Unit = {
        (holder.animatable as FloatAnimator).animateTo(target, curve)
    }

    // Delivers a frame tick to the state on every frame while the scope stays active.
    fun frameLoop(state: FrameState): suspend TaskScope.() -> Unit = {
        val scale = MotionScale.of(context())
        while (TaskScopes.isActive(this)) {
            // Suspends until the next frame, so the loop runs once per frame and stops when the
            // scope stops being active.
            FrameClocks.of(coroutineContext).awaitFrame(FrameTick(state, scale, 6))
        }
    }
}
