package unnamed

// A suspend lambda of several arguments: started through its invoke-like entry, never through create().
abstract class ba5(arity: Int, completion: mo0?) : SuspendBlock(arity, completion) {
    /**
     * Always throws, so this lambda type must never be started through create().
     */
    override fun create(receiver: Any?, completion: Continuation2): Continuation2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
