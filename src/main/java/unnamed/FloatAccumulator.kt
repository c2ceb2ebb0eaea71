package unnamed

/** Adds each result of [step] to [total]. */
class FloatAccumulator(val mode: Int, val step: suspend (Float) -> Float) {
	var total = 0f
	suspend fun accumulate(value: Float) {
		// step may suspend; total changes only after it returns.
		val p = step(value)
		total += p
	}
}
