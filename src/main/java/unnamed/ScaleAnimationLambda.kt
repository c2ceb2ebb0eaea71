/*
 * Runs as a suspending lambda whose resume point is kept in label. a builds a fresh instance
 * holding scope, anchors and the target value, then starts it. invokeSuspend takes a target from
 * anchors, picks a start value and hands both, with `$scale` and a spec, to sy3.d. A NaN target
 * ends at once with Unit.
 */
package unnamed

import kotlin.Unit

class ScaleAnimationLambda(val `$this_call`: eb, val `$scale`: Float, completion: mo0?) : ba5(4, completion), sp1 {
    var label = 0
    var scope: ab? = null
    var anchors: u13? = null
    var value: Any? = null

    override fun a(scope: Any?, anchors: Any?, targetValue: Any?, completion: Any?): Any? {
        val lambda = ScaleAnimationLambda(`$this_call`, `$scale`, completion as mo0)
        lambda.scope = scope as ab
        lambda.anchors = anchors as u13
        lambda.value = targetValue
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val offsetState = `$this_call`.k as wm3
        when (label) {
            0 -> {
                by3.a0(result)
                val scope = this.scope
                val scaleTo = anchors!!.d(value)
                if (!scaleTo.isNaN()) {
                    val previous = d34()
                    // A NaN current value is read as 0.0f, so the animation starts from zero and
                    // not from NaN.
                    previous.a = if (offsetState.g().isNaN()) 0.0f else offsetState.g()
                    val start = previous.a
                    val spec = `$this_call`.d as il
                    val block = qa(0, scope, previous)
                    // The fields are cleared and label is set to 1 before the call, so a resume
                    // after suspension goes to branch 1 and only checks the result.
                    this.scope = null
                    anchors = null
                    label = 1
                    val outcome = sy3.d(start, scaleTo, `$scale`, spec, block, this)
                    // The suspension marker is passed up unchanged, and the later resume comes
                    // back through invokeSuspend with label 1.
                    if (outcome === bq0.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
            }
            1 -> by3.a0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
