package unnamed

import kotlin.jvm.internal.Ref

// The renamed Kotlin float reference box (a is its element).
typealias d34 = Ref.FloatRef

/**
 * Reads and writes go straight to the box's element, so every holder shares the value.
 */
var d34.a: Float
    get() = element
    set(value) {
        element = value
    }
