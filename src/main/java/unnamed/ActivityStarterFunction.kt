/*
 * Starts a joint activity for the arena's grandpa and grandma actors, choosing it by caseIndex.
 * Cases 0–5, 7 and 11 start nothing themselves. Each registers a new instance with another index
 * through whenFree on one actor, so the activity begins only once that actor is free, and some
 * chains wait for both actors in turn. Cases 6, 8, 9, 10, 12 and the else branch cancel both
 * actors' scripts, build the activity object and give grandpa its name and jointActivity. They
 * then start one ActivityScript per actor, with step index 0 for grandma and 1 for grandpa. Every
 * branch passes the same seed on to the scripts or to the next instance.
 */
package unnamed

import kotlin.Function1

import kotlin.Unit

import yo.lib.mp.gl.landscape.arena.ArenaActor

/**
 * Each chained instance shares owner and seed but gets a new caseIndex, so a chain's final scripts
 * carry the seed of its first instance.
 */
class ActivityStarterFunction(val owner: ArenaFactory, val seed: Int, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val tree = ActivitySpot.TREE
        val aboveRoad = ActivitySpot.ABOVE_ROAD
        val fallbackLeader = 2
        val result = Unit
        val scriptSeed: Int = seed
        val factory: ArenaFactory = owner
        // The argument must be an ArenaActor or the cast throws ClassCastException before any
        // branch runs. Its value is not used further.
        arg as ArenaActor
        when (caseIndex) {
            // Chain 0 → 11 → 12: waits for grandpa, then for grandma, then starts swings.
            0 -> {
                factory.arena.getGrandpa().whenFree(ActivityStarterFunction(factory, scriptSeed, 11))
                return result
            }
            // Chain 1 → 8: waits only for grandma before skating and does not wait on grandpa.
            1 -> {
                factory.arena.getGrandma().whenFree(ActivityStarterFunction(factory, scriptSeed, 8))
                return result
            }
            // Chain 2 → 7 → 13: waits for grandpa, then for grandma. Index 13 has no case of its
            // own and falls to the else branch, which starts snow angels.
            2 -> {
                factory.arena.getGrandpa().whenFree(ActivityStarterFunction(factory, scriptSeed, 7))
                return result
            }
            // Chain 3 → 10: waits for grandma, then starts the photo activity.
            3 -> {
                factory.arena.getGrandma().whenFree(ActivityStarterFunction(factory, scriptSeed, 10))
                return result
            }
            // Chain 4 → 6: waits for grandma, then starts patty cake.
            4 -> {
                factory.arena.getGrandma().whenFree(ActivityStarterFunction(factory, scriptSeed, 6))
                return result
            }
            // Chain 5 → 9: waits for grandma, then starts snowball.
            5 -> {
                factory.arena.getGrandma().whenFree(ActivityStarterFunction(factory, scriptSeed, 9))
                return result
            }
            6 -> {
                val arena = factory.arena
                // Both actors' running scripts are cancelled before the new ones start, so neither
                // keeps an earlier activity running alongside this one.
                arena.getGrandpa().cancelScripts()
                arena.getGrandma().cancelScripts()
                val activity = PattyCakeActivity(arena.getGrandpa(), arena.getGrandma())
                // The leader is 1 or 2, chosen by a single random boolean.
                activity.leader = if (Defaults.random.nextBoolean()) 1 else 2
                val nearWeight: Float = 0.5f
                val nearPair = AnimationPair(nearWeight, aboveRoad)
                val farWeight: Float = 0.4f
                val pairs = arrayOf(nearPair, AnimationPair(farWeight, tree))
                // The spot is drawn from ABOVE_ROAD with weight 0.5 and TREE with weight 0.4. The
                // nullable cast lets a null pick through to activity.spot.
                activity.spot = WeightedPicker(pairs).pick() as ActivitySpot?
                arena.getGrandpa().setActivityName("patty_cake")
                // Only grandpa gets the activity name and jointActivity here. Grandma is tied to
                // the activity only through her step, which shares the same activity object.
                arena.getGrandpa().jointActivity = activity
                val grandma: Grandma = arena.getGrandma()
                val grandmaStep = PattyCakeStep(activity, 0)
                val grandmaScript = ActivityScript(grandmaStep)
                grandmaScript.scriptName = "patty_cake"
                grandmaScript.seed = scriptSeed
                grandmaScript.isLooping = true
                ScriptStarter.start(grandma, grandmaScript)
                val grandpa: GrandpaActor = arena.getGrandpa()
                val grandpaStep = PattyCakeStep(activity, 1)
                val grandpaScript = ActivityScript(grandpaStep)
                grandpaScript.scriptName = "patty_cake"
                grandpaScript.seed = scriptSeed
                grandpaScript.isLooping = true
                // Grandma's looping script is started first with start, and grandpa's with
                // startInSync. This is the only branch that uses startInSync.
                ScriptStarter.startInSync(grandpa, grandpaScript)
                return result
            }
            7 -> {
                factory.arena.getGrandma().whenFree(ActivityStarterFunction(factory, scriptSeed, 13))
                return result
            }
            8 -> {
                val arena = factory.arena
                // Skating has no leader or spot. activity.name supplies the name given to both
                // actors and to both scripts.
                arena.getGrandpa().cancelScripts()
                arena.getGrandma().cancelScripts()
                val activity = SkatingActivity(arena.getGrandpa(), arena.getGrandma())
                val grandpaActor = arena.getGrandpa()
                val name = activity.name
                grandpaActor.setActivityName(name)
                arena.getGrandpa().jointActivity = activity
                arena.getGrandma().setActivityName(name)
                val grandma = arena.getGrandma()
                // Grandma's skating script is wrapped in a WanderScript: the wander runs first,
                // and the skating step is added after it as its next step.
                val wander = WanderScript(0)
                wander.setActor(arena.getGrandma())
                // Only an even seed inserts a 3000 pause first. Seed 4 has low bit 0 and pauses;
                // seed 5 has low bit 1 and skips the pause.
                if (scriptSeed and 1 == 0) {
                    wander.addPause(3000L)
                }
                val grandmaStep = SkatingStep(activity, 0)
                val grandmaScript: SceneScript = ActivityScript(grandmaStep)
                grandmaScript.scriptName = name
                grandmaScript.seed = scriptSeed
                wander.addStep(grandmaScript, null)
                grandma.runScript(wander)
                // Outfits change only after grandma's wander script has been handed to runScript.
                arena.getGrandpa().setOutfit("cloth/sport2")
                arena.getGrandma().setOutfit("skater")
                val grandpa = arena.getGrandpa()
                val grandpaStep = SkatingStep(activity, 1)
                val grandpaScript: SceneScript = ActivityScript(grandpaStep)
                grandpaScript.scriptName = name
                grandpaScript.seed = scriptSeed
                // Neither skating script sets isLooping, unlike the patty cake, snowball, photo
                // and swings scripts.
                ScriptStarter.start(grandpa, grandpaScript)
                return result
            }
            9 -> {
                val arena = factory.arena
                arena.getGrandpa().cancelScripts()
                arena.getGrandma().cancelScripts()
                val grandpa = arena.getGrandpa()
                val grandma = arena.getGrandma()
                val activity = SnowballActivity(grandpa, grandma)
                // The leader draw is the same as patty cake. The spot choice replaces TREE with
                // BENCH at weight 0.4, while ABOVE_ROAD keeps 0.5.
                activity.leader = if (Defaults.random.nextBoolean()) 1 else 2
                val nearWeight: Float = 0.5f
                val nearPair = AnimationPair(nearWeight, aboveRoad)
                val farWeight: Float = 0.4f
                val bench = ActivitySpot.BENCH
                val pairs = arrayOf(nearPair, AnimationPair(farWeight, bench))
                activity.spot = WeightedPicker(pairs).pick() as ActivitySpot?
                arena.getGrandpa().setActivityName("snowball")
                arena.getGrandpa().jointActivity = activity
                val grandmaActor: Grandma = arena.getGrandma()
                val grandmaStep = SnowballStep(activity, 0)
                val grandmaScript = ActivityScript(grandmaStep)
                grandmaScript.scriptName = "snowball"
                grandmaScript.seed = scriptSeed
                grandmaScript.isLooping = true
                ScriptStarter.start(grandmaActor, grandmaScript)
                val grandpaActor: GrandpaActor = arena.getGrandpa()
                val grandpaStep = SnowballStep(activity, 1)
                val grandpaScript = ActivityScript(grandpaStep)
                grandpaScript.scriptName = "snowball"
                grandpaScript.seed = scriptSeed
                grandpaScript.isLooping = true
                ScriptStarter.start(grandpaActor, grandpaScript)
                return result
            }
            10 -> {
                val arena = factory.arena
                arena.getGrandpa().cancelScripts()
                arena.getGrandma().cancelScripts()
                // Photo repeats the patty cake setup, spot weights included. The one difference is
                // that grandpa's script is started with start rather than startInSync.
                val activity = PhotoActivity(arena.getGrandpa(), arena.getGrandma())
                activity.leader = if (Defaults.random.nextBoolean()) 1 else 2
                val nearWeight: Float = 0.5f
                val nearPair = AnimationPair(nearWeight, aboveRoad)
                val farWeight: Float = 0.4f
                val pairs = arrayOf(nearPair, AnimationPair(farWeight, tree))
                activity.spot = WeightedPicker(pairs).pick() as ActivitySpot?
                arena.getGrandpa().setActivityName("photo")
                arena.getGrandpa().jointActivity = activity
                val grandma = arena.getGrandma()
                val grandmaStep = PhotoStep(activity, 0)
                val grandmaScript = ActivityScript(grandmaStep)
                grandmaScript.scriptName = "photo"
                grandmaScript.seed = scriptSeed
                grandmaScript.isLooping = true
                ScriptStarter.start(grandma, grandmaScript)
                val grandpa = arena.getGrandpa()
                val grandpaStep = PhotoStep(activity, 1)
                val grandpaScript = ActivityScript(grandpaStep)
                grandpaScript.scriptName = "photo"
                grandpaScript.seed = scriptSeed
                grandpaScript.isLooping = true
                ScriptStarter.start(grandpa, grandpaScript)
                return result
            }
            11 -> {
                factory.arena.getGrandma().whenFree(ActivityStarterFunction(factory, scriptSeed, 12))
                return result
            }
            12 -> {
                val arena = factory.arena
                // Swings first cancels whatever actor the registry reports as active, if there is
                // one, and then both grandparents. This is the only branch that touches a third
                // actor.
                val current = arena.actorRegistry.findActiveActor()
                if (current != null) {
                    current.cancelScripts()
                }
                arena.getGrandpa().cancelScripts()
                arena.getGrandma().cancelScripts()
                val grandpa = arena.getGrandpa()
                val grandma = arena.getGrandma()
                val activity = SwingsActivity(grandpa, grandma)
                arena.getGrandpa().setActivityName("swings")
                arena.getGrandpa().jointActivity = activity
                val grandmaActor: Grandma = arena.getGrandma()
                val grandmaStep = SwingsStep(activity, 0)
                val grandmaScript = ActivityScript(grandmaStep)
                grandmaScript.scriptName = "swings"
                grandmaScript.seed = scriptSeed
                grandmaScript.isLooping = true
                // Swings scripts go straight to runScript instead of through ScriptStarter. The
                // activity gets no leader or spot.
                grandmaActor.runScript(grandmaScript)
                val grandpaActor: GrandpaActor = arena.getGrandpa()
                val grandpaStep = SwingsStep(activity, 1)
                val grandpaScript = ActivityScript(grandpaStep)
                grandpaScript.scriptName = "swings"
                grandpaScript.seed = scriptSeed
                grandpaScript.isLooping = true
                grandpaActor.runScript(grandpaScript)
                return result
            }
            else -> {
                // Reached by index 13 and by any other unmatched index, and starts snow angels.
                val arena = factory.arena
                arena.getGrandpa().cancelScripts()
                arena.getGrandma().cancelScripts()
                val grandpa = arena.getGrandpa()
                val grandma = arena.getGrandma()
                val activity = SnowAngelsActivity(grandpa, grandma)
                // fallbackLeader holds 2, so this draw gives the same 1-or-2 choice as the other
                // branches.
                activity.leader = if (Defaults.random.nextBoolean()) 1 else fallbackLeader
                arena.getGrandpa().setActivityName("snow_angels")
                arena.getGrandpa().jointActivity = activity
                val grandmaActor: Grandma = arena.getGrandma()
                val grandmaStep = SnowAngelsStep(activity, 0)
                val grandmaScript: SceneScript = ActivityScript(grandmaStep)
                grandmaScript.scriptName = "snow_angels"
                grandmaScript.seed = scriptSeed
                // Snow angels scripts do not loop, both are started with ScriptStarter.start, and
                // no spot is chosen.
                ScriptStarter.start(grandmaActor, grandmaScript)
                val grandpaActor: GrandpaActor = arena.getGrandpa()
                val grandpaStep = SnowAngelsStep(activity, 1)
                val grandpaScript: SceneScript = ActivityScript(grandpaStep)
                grandpaScript.scriptName = "snow_angels"
                grandpaScript.seed = scriptSeed
                ScriptStarter.start(grandpaActor, grandpaScript)
                return result
            }
        }
    }
}
