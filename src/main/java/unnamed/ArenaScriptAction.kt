/*
 * Runs one of a fixed set of arena scripting actions, chosen by actionId when the object is
 * invoked as a function of an ArenaActor. Most branches cancel an actor's current script on
 * host.arena, may reposition it, and start a freshly configured script. Others pass an
 * ArenaDelayedAction carrying another id to some actor's runWhenIdle. The invoked actor t is read
 * only by branch 9; every other branch works on actors reached through host.
 */
package unnamed

import kotlin.Function1

import kotlin.Unit

import yo.lib.mp.gl.landscape.arena.ArenaActor

class ArenaScriptAction(val host: ArenaFactory, val actionId: Int) : Function1<ArenaActor, Unit> {
    override fun invoke(t: ArenaActor) {
        when (actionId) {
            0 -> {
                host.arena.pig.cancelScript()
                host.arena.pig.runScript(PigWalkScript().also { it.mode = 1 })
            }
            // The horse is reset to the location stored in the landscape's horseSettings,
            // unmounted, before the walk starts; the walk target is computed from its position
            // after resetPosition has run.
            1 -> {
                host.arena.horse.cancelScript()
                val arena = host.arena
                arena.horse.setLocation(arena.landscapeState.horseSettings.location)
                arena.horse.setMounted(false)
                arena.horse.resetPosition()
                arena.horse.runScript(
                    HorseWalkScript().also {
                        val worldX = arena.horse.worldX
                        val sign = directionSign(arena.horse.direction)
                        // Target x is an offset from the current worldX scaled by directionSign;
                        // for example, if randomFloat returns 300, the sign is -1 and worldX is
                        // 1000, the horse walks to 700.
                        val x = randomFloat(200f, 400f, Float.NaN) * sign + worldX
                        val s = WalkToScript(x).apply { isSmooth = true }
                        it.addChild(s, null)
                    }
                )
            }
            2 -> {
                host.arena.pig.cancelScript()
                host.arena.pig.runScript(NumberedScript(8).also { it.mode = 1 })
            }
            3 -> {
                val horse = host.arena.horse
                // The location comes from WeightedChoice.pick over a single ROAD entry, not from
                // horseSettings as in branch 1.
                horse.setLocation(WeightedChoice(0.5f to LocationType.ROAD).pick())
                val arena = host.arena
                arena.horse.resetPosition()
                // checkNotNull throws IllegalStateException if randomOf yields null, so a null
                // gait name never reaches HorseRunScript.
                val name = checkNotNull(randomOf("run", "grot", "canter"))
                arena.horse.runScript(
                    HorseRunScript(name).also {
                        it.mode = 1
                        it.distance = 1200f
                    }
                )
            }
            // The cancel targets grandpa, while the delayed action with id 20 is queued through
            // the horse's runWhenIdle.
            4 -> {
                host.arena.grandpa.cancelScript()
                host.arena.horse.runWhenIdle(ArenaDelayedAction(host, 20))
            }
            5 -> {
                host.arena.cow.cancelScript()
                val arena = host.arena
                arena.cow.setLocation(LocationType.ROAD)
                arena.cow.resetPosition()
                arena.cow.runScript(
                    CowWalkScript().also {
                        it.mode = 1
                    }
                )
            }
            6 -> {
                host.arena.cow.runWhenIdle(ArenaDelayedAction(host, 10))
            }
            7 -> {
                host.arena.cow.cancelScript()
                val arena = host.arena
                arena.cow.returnHome()
                arena.cow.runScript(
                    CowHomeScript().also {
                        it.mode = 1
                    }
                )
            }
            8 -> {
                val arena = host.arena
                // The apply block's order matters: location is read only after setTarget and
                // selectLocation have run, and only a ROAD location cancels the focused actor's
                // script.
                val script = TractorScript().apply {
                    setTarget(arena.tractor)
                    selectLocation()
                    mode = 1
                    // A null focus actor skips the cancel through the safe call, while a non-null
                    // actor that is not an ArenaActor makes the cast throw ClassCastException.
                    if (location == LocationType.ROAD) {
                        (arena.landscapeState.focus.actor as ArenaActor?)?.cancelScript()
                    }
                }
                arena.tractor.runScript(script)
            }
            9 -> {
                // Branch 9 alone uses the invoked actor; it must be a SpineCharacter or the cast
                // throws, and it is placed and added to the arena container before its walk script
                // starts.
                t as SpineCharacter
                t.setLocation(ArenaLocations.spawnPoints.random())
                t.placeAtEntry()
                host.arena.container.addChild(t)
                t.runScript(CharacterWalkScript())
            }
            10 -> {
                host.arena.pig.cancelScript()
                host.arena.pig.runScript(PigRoamScript().also { it.mode = 1 })
            }
            11 -> {
                host.arena.grandpa.cancelScript()
                val arena = host.arena
                // The script of traffic's activeActor, if any, is also cancelled before grandpa's
                // script is started through runScriptOn.
                arena.traffic.activeActor?.cancelScript()
                val f = arena.grandpa
                runScriptOn(f, GrandpaScript().also { it.mode = 1 })
            }
            // Branches 12 and 13 both stop the focused actor's and the pig's scripts, switch the
            // pig to the run gait and wrap a FollowScript led by the pig in a CompanionScript that
            // does not wait for completion; only 12 loops the follower and sets mode 1.
            12 -> {
                val arena = host.arena
                (arena.landscapeState.focus.actor as ArenaActor?)?.cancelScript()
                arena.pig.cancelScript()
                arena.pig.setGait("run")
                val follower = FollowScript()
                follower.isLooped = true
                follower.setLeader(arena.pig)
                arena.pig.runScript(
                    CompanionScript(ScriptHolder(follower)).also {
                        it.mode = 1
                        it.waitForCompletion = false
                    }
                )
            }
            13 -> {
                val arena = host.arena
                (arena.landscapeState.focus.actor as ArenaActor?)?.cancelScript()
                arena.pig.cancelScript()
                arena.pig.setGait("run")
                val follower = FollowScript()
                follower.setLeader(arena.pig)
                arena.pig.runScript(
                    CompanionScript(ScriptHolder(follower)).also {
                        it.waitForCompletion = false
                    }
                )
            }
            14 -> {
                host.arena.grandpa.cancelScript()
                host.arena.grandpa.runScript(
                    TestScript("grandpa_test", 1).also {
                        it.isTest = true
                    }
                )
            }
            15 -> {
                host.arena.pig.runWhenIdle(ArenaDelayedAction(host, 11))
            }
            16 -> {
                host.arena.pig.cancelScript()
                queueScript(host.arena.grandpa, GrandpaWalkScript())
            }
            17 -> {
                host.arena.pig.runWhenIdle(ArenaDelayedAction(host, 27))
            }
            18 -> {
                // The scene timer is started only when not already running, then both performers
                // launch scripts built around the same scene object.
                val scene = host.arena.showScene
                if (!scene.timer.isRunning) {
                    scene.timer.start()
                }
                scene.firstPerformer.launchScript(FirstPerformerScript(scene), null)
                scene.secondPerformer.launchScript(SecondPerformerScript(scene), null)
            }
            19 -> {
                host.arena.yaga.runScript(NumberedScript(2))
            }
            20 -> {
                host.arena.witch.runScript(NumberedScript(10))
            }
            21 -> {
                // Branch 21 sets the zmey skin before running script 1; branch 23 runs the same
                // script without touching the skin.
                host.zmey().setSkinName("zmey")
                host.zmey().runScript(NumberedScript(1))
            }
            22 -> {
                host.arena.grandma.runWhenIdle(ArenaDelayedAction(host, 18))
            }
            23 -> {
                host.zmey().runScript(NumberedScript(1))
            }
            24 -> {
                val moroz = host.arena.moroz
                moroz.runScript(
                    MorozScript().also {
                        it.isLooped = true
                        it.mode = 1
                    }
                )
            }
            25 -> {
                val santa = host.arena.santa
                santa.runScript(
                    SantaScript().also {
                        it.isLooped = true
                        it.mode = 1
                    }
                )
            }
            26 -> {
                host.arena.grandma.cancelScript()
                host.arena.grandma.runScript(
                    TestScript("grandma_test", 0).also {
                        it.mode = 1
                        it.isTest = true
                    }
                )
            }
            27 -> {
                host.arena.ufo.runScript(UfoScript(0))
            }
            28 -> {
                host.arena.cow.runWhenIdle(ArenaDelayedAction(host, 12))
            }
            else -> {
                // Reached for any id outside 0 to 28, negatives included; it queues delayed action
                // 25 on grandpa.
                host.arena.grandpa.runWhenIdle(ArenaDelayedAction(host, 25))
            }
        }
    }
}
