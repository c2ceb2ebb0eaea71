package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaActor

// Helpers of the village arena's scripted steps.

// -1 facing left, 1 facing right.
fun directionSign(direction: Int): Float = DirectionMath.sign(direction).toFloat()

// A random value in [min, max); a step that is a number rounds it down to a multiple of the step.
fun randomFloat(min: Float, max: Float, step: Float): Float {
    val value = min + Defaults.random.nextFloat() * (max - min)
    // With min 0, max 10, step 2.5 and a value of 7.3, the result is 5.0. A NaN, zero or negative
    // step returns the value unrounded.
    return if (step.isNaN() || step <= 0f) value else Math.floor((value / step).toDouble()).toFloat() * step
}

// One of the items at random, null when there are none.
fun <T> randomOf(vararg items: T): T? = if (items.isEmpty()) null else items[Defaults.random.nextInt(items.size)]

fun runScriptOn(actor: ArenaActor, script: ActionCallback) {
    // Hands the script to the actor as it is.
    actor.runScript(script)
}

// Runs the script once the actor's current script has ended.
fun queueScript(actor: ArenaActor, script: ActionCallback) {
    actor.runWhenIdle { it.runScript(script) }
}
