/*
 * A suspending generator that walks the linked entries of an OrderedEntryView, starting from
 * storage.head. For each entry it writes the entry's index into the sink IndexRef and yields the
 * entry's key through YieldScope.emit. Between resumptions it keeps its place in the fields below.
 * State 0 means not yet started, and 1 means suspended after a yield.
 */
package unnamed

import kotlin.Unit

class SpanEmitterCoroutine(val chunkSource: OrderedEntryView, val initialSink: IndexRef, completion: Continuation2?) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var sink: IndexRef? = null

    @JvmField
    var source: OrderedEntryView? = null

    @JvmField
    var offsets: LongArray? = null

    @JvmField
    var position: Int = 0

    @JvmField
    var state: Int = 0

    @JvmField
    var scope: Any? = null

    /**
     * Each create returns a fresh instance with the same source and sink, so one block can be
     * started more than once.
     */
    override fun create(_scope: Any?, completion: Continuation2): Continuation2 {
        val coroutine = SpanEmitterCoroutine(this.chunkSource, this.initialSink, completion)
        coroutine.scope = _scope
        return coroutine
    }

    override fun invoke(scopeArg: Any?, completion: Any?): Any? {
        return (create(scopeArg as YieldScope?, completion as Continuation2) as SpanEmitterCoroutine).invokeSuspend(Unit)
    }

    // Walks the linked entries, yielding one key per resumption
    override fun invokeSuspend(result: Any?): Any? {
        val index: Int
        val links: LongArray
        val view: OrderedEntryView
        val indexRef: IndexRef
        val yieldScope: YieldScope
        // State 1 restores the saved fields, state 0 reads head and links from storage, and any
        // other state fails.
        if (state != 0) {
            if (state != 1) {
                Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = position
            links = offsets!!
            view = source!!
            indexRef = sink!!
            yieldScope = scope as YieldScope
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            yieldScope = scope as YieldScope
            view = chunkSource
            val storage = view.storage
            links = storage.links
            index = storage.head
            indexRef = initialSink
        }
        // Int.MAX_VALUE marks the end of the chain, which then completes with Unit. Example: a
        // link of 5 shl 31 gives next index 5.
        if (index != Int.MAX_VALUE) {
            // the next entry's index is packed into bits 31..61 of the link
            val next: Int = ((links[index] shr 31) and 0x7fffffffL).toInt()
            indexRef.value = index
            val key = view.storage.keys[index]
            // All fields are saved before emit, so the next resumption continues from next.
            scope = yieldScope
            sink = indexRef
            source = view
            offsets = links
            position = next
            state = 1
            yieldScope.emit(this, key)
            return CoroutineSuspended.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
