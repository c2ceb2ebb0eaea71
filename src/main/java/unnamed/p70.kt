package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The coroutine body launched for one value (a block for ec2.E: invoked with the scope and the
// continuation): runs the flow's transform on the value into the collector.
class p70(val flow: s70, val collector: uh1, val value: Any?, completion: Continuation<Unit>?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { flow.transform(collector, value) }
        // Starts the body directly on the given continuation, with no dispatch; returns
        // COROUTINE_SUSPENDED if it suspends, else its result.
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
