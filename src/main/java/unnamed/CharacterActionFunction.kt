/*
 * Performs one of four actions on a fixed SpineCharacter when invoked with a payload: id 0
 * re-enters the character at a random entry point with a random direction and a walk script, and
 * every other id invalidates its skin.
 */
package unnamed

import kotlin.Function1

import kotlin.Unit

import kotlin.random.Random
import yo.lib.mp.gl.landscape.arena.ArenaActor

class CharacterActionFunction(val character: SpineCharacter, val actionId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val b = character
        when (actionId) {
            0 -> run {
                p1 as ArenaActor
                b.direction = if (Random.nextBoolean()) 1 else 2
                b.setLocation(ArenaLocations.entryPoints.random())
                b.placeRandomly()
                b.runScript(CharacterWalkScript())
            }
            1 -> run {
                // The casts in branches 1, 2 and the fallback only check the payload type (String,
                // nullable String or Boolean) and throw ClassCastException on a mismatch; the
                // value itself is not used.
                p1 as String
                b.skinInvalidator.invalidate()
            }
            2 -> run {
                p1 as String?
                b.skinInvalidator.invalidate()
            }
            else -> run {
                p1 as Boolean
                b.skinInvalidator.invalidate()
            }
        }
    }
}
