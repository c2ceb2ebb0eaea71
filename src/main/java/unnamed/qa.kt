package unnamed

import kotlin.Unit

// Told each animation frame's value and velocity; kind 0 drags the scope there and remembers the value.
class qa(val kind: Int, val scope: ab?, val previous: d34) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        // scope must be set; a null one throws NullPointerException.
        scope!!.dragTo(value, velocity)
        previous.a = value
    }
}
