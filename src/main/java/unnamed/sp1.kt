package unnamed

// A suspend function of three arguments called with its continuation as the fourth.
interface sp1 {
    /**
     * May return COROUTINE_SUSPENDED and resume completion later, as suspend functions do.
     */
    fun a(scope: Any?, anchors: Any?, targetValue: Any?, completion: Any?): Any?
}
