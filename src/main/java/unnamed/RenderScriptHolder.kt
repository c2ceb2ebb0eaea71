package unnamed

// Creates the RenderScript of a context once; created is set before the attempt.
class RenderScriptHolder(@JvmField val context: Any?) {
    /**
     * Starts false; true means an attempt began, not that it worked.
     */
    @JvmField var created = false
}
