package unnamed

import kotlin.jvm.internal.Ref

// The renamed Kotlin int reference box (a is its element).
typealias e34 = Ref.IntRef

/**
 * Reads and writes go straight to the box's element, so every holder shares the value.
 */
var e34.a: Int
    get() = element
    set(value) {
        element = value
    }
