package unnamed

import kotlin.jvm.internal.Ref

// The renamed Kotlin object reference box (a is its element).
typealias g34 = Ref.ObjectRef<Any?>

/**
 * Reads and writes go straight to the box's element, so every holder shares the value.
 */
var g34.a: Any?
    get() = element
    set(value) {
        element = value
    }
