/*
 * Runs one of three small actions on the GrandpaActor given as world. Case 0 starts a prepared
 * WanderScript(1), case 1 turns the actor to face the opposite direction, and any other index
 * steps it along x.
 */
package unnamed

import kotlin.Function1

import kotlin.Unit

import yo.lib.mp.gl.landscape.arena.ArenaActor

class ArenaActionFunction(val world: GrandpaActor, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val result = Unit
        val actor = world
        return when (caseIndex) {
            0 -> {
                arg as ArenaActor
                val wander = WanderScript(1)
                wander.prepare()
                actor.runScript(wander)
                result
            }
            1 -> {
                (arg as ActionCallback)
                actor.setDirection(DirectionMath.opposite(actor.getDirection()))
                result
            }
            else -> {
                arg as ActionCallback
                val worldX = actor.getWorldX()
                // Moves 55 units in the facing direction; with sign -1, x 100 becomes 45.
                actor.setWorldX(worldX + DirectionMath.sign(actor.getDirection()) * 55.0f)
                result
            }
        }
    }
}
