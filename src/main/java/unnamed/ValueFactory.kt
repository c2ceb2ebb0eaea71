package unnamed

// Makes a value when it is first needed.
fun interface ValueFactory {
    /**
     * May return null; nothing here caches the result between calls.
     */
    fun create(): Any?
}
