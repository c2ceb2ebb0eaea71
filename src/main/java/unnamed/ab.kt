package unnamed

// The scope a drag runs in: dragTo moves the dragged offset.
interface ab {
    /**
     * Takes the new offset itself, together with the last measured velocity.
     */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}
