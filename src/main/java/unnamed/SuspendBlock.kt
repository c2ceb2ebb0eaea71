package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A suspendable block run as a state machine: create() makes the instance for one run, every
 * resume re-enters invokeSuspend with the plain result (a failure as kotlin's failure value), and
 * the final result goes to the completion.
 */
abstract class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: Continuation2?) : Continuation2 {
    abstract fun create(receiver: Any?, completion: Continuation2): Continuation2

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // Success becomes its plain value and failure becomes the ResultUtils failure value, so
        // invokeSuspend always takes one argument.
        val plain = result.fold({ it }, { ResultUtils.failure(it) })
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(plain)
            // Suspended: a later resume re-enters, so the completion must not be told yet.
            if (value === CoroutineSuspended.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            // A throw from the block goes to the completion, not to the caller of resumeWith.
            Result.failure(e)
        }
        // With no completion, the outcome is dropped.
        completion?.resumeWith(outcome)
    }
}
