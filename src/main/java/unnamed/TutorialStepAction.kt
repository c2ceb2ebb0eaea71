/*
 * Maps a numeric case to one step of a tutorial run on the arena owned by an ArenaFactory, and
 * runs that step when invoked as a callback. Cases 0, 1, 13, 15, 17, 19 and 28 do no work
 * themselves; they register another action on an actor's onLoaded, so the next step waits until
 * that actor is loaded. The other cases release actors, reset and reposition them, then start a
 * script or host on them. Many cases pick a direction or state with Random.nextBoolean, so
 * repeated runs can differ.
 */
package unnamed

import kotlin.Function1

import kotlin.Unit

import kotlin.random.Random
import yo.lib.mp.gl.landscape.arena.ArenaActor as ArenaPart

/**
 * caseIndex selects the branch of invoke, and any value outside 0 to 28 falls through to the else
 * branch. Each branch reads its actors through owner.arena at call time, not when the action is
 * built.
 */
class TutorialStepAction(private val owner: ArenaFactory, private val caseIndex: Int) : Function1<Any, kotlin.Unit> {
    /**
     * obj must be an ArenaPart in every case except 3 and 21, which cast it to WorkerJob. A value
     * of the wrong type throws ClassCastException before any arena call is made.
     */
    override fun invoke(obj: Any) {
        val factory = owner
        when (caseIndex) {
            0 -> {
                val part = obj as ArenaPart
                // Chains to case 22 once the cat has loaded, so the cat is placed at the start
                // area only after its load finishes.
                factory.arena.getCat().onLoaded(TutorialStepAction(factory, 22))
            }
            1 -> {
                val part = obj as ArenaPart
                // Chains to case 24, the dog's version of the start-area placement in case 22.
                factory.arena.getDog().onLoaded(TutorialStepAction(factory, 24))
            }
            2 -> {
                val part = obj as ArenaPart
                factory.arena.getUfo().runScript(DelayScript(1))
            }
            3 -> {
                val job = obj as WorkerJob
                // The lane occupant may be null, and the safe call then skips the release so
                // grandma's host can still start.
                val part = factory.arena.trackRegistry.lane.occupant as ArenaPart?
                part?.release()
                val grandma = factory.arena.getGrandma()
                val host = PlayHost()
                host.priority = 1
                // Priority is set before the host is handed to ArenaActions.runHost.
                ArenaActions.runHost(grandma, host)
            }
            4 -> {
                val part = obj as ArenaPart
                factory.arena.getCat().release()
                factory.arena.getCat().runScript(CatTestScript("cat_test"))
            }
            5 -> {
                val part = obj as ArenaPart
                factory.arena.getDog().release()
                val dog = factory.arena.getDog()
                val host = BoneHolderHost(4)
                host.flag = true
                val event = host.createEvent()
                // The event from createEvent is set to NO_INERTIA before the dog runs the host
                // that made it.
                event.inertia = InertiaMode.NO_INERTIA
                dog.runScript(host)
            }
            6 -> {
                val part = obj as ArenaPart
                val dogModel = factory.arena.getDogModel()
                val host = DogCatTailPlay()
                host.flag = true
                dogModel.runScript(host)
            }
            7 -> {
                val part = obj as ArenaPart
                factory.arena.getCow().runScript(CowScript("cow"))
            }
            8 -> {
                val part = obj as ArenaPart
                factory.arena.getPig().runScript(PigScript("pig_test", 1))
            }
            9 -> {
                val part = obj as ArenaPart
                // Frees whatever occupies the yard, if anything, before grandpa starts wandering.
                val part1 = factory.arena.layout.yard.occupant as ArenaPart?
                part1?.release()
                val grandpa = factory.arena.getGrandpa()
                val host = WanderHost()
                host.priority = 1
                ArenaActions.runHost(grandpa, host)
            }
            10 -> {
                val part = obj as ArenaPart
                factory.arena.getPig().release()
                val arena = factory.arena
                val part1 = arena.trackRegistry.lane.occupant as ArenaPart?
                part1?.release()
                // nextBoolean true gives state 1 and false gives state 2, each with equal chance.
                arena.dogCatBonus.setState(if (!Random.nextBoolean()) 2 else 1)
            }
            11 -> {
                val part = obj as ArenaPart
                factory.arena.getPig().release()
                val script = FollowScript()
                val arena = factory.arena
                script.setTarget(arena.getTractor())
                // init runs before the lane check below, so the lane that is read is the one the
                // script set up for the tractor.
                script.init()
                script.priority = 1
                script.speed = 4f
                // Only a script on the road clears the lane occupant, so the tractor does not
                // share that lane.
                if (script.lane == Track.ROAD) {
                    val part2 = arena.trackRegistry.lane.occupant as ArenaPart?
                    part2?.release()
                }
                arena.getTractor().runScript(script)
            }
            12 -> {
                val part = obj as ArenaPart
                factory.arena.getUfo().release()
                val arena = factory.arena
                arena.getCow().release()
                // The cow takes the same lane that the registry's lane entry reports, after
                // release and before reset.
                arena.getCow().setLane(arena.trackRegistry.lane.lane)
                arena.getCow().isActive = true
                arena.getCow().reset()
                arena.getCow().setDirection(if (Random.nextBoolean()) 1 else 2)
                val range = arena.getCow().bounds()
                // The bounds range is shifted by minus the cow's width. With a width of 40, every
                // point of the range moves 40 lower before RangeUtil.pointIn picks the start x.
                range.offset(-arena.getCow().width)
                arena.getCow().setWorldX(RangeUtil.pointIn(range))
                val cow = arena.getCow()
                val walk = CowWalkScript()
                walk.setTarget(arena.getCow())
                // Looping keeps the cow walking instead of ending after one pass.
                walk.setLoop(true)
                cow.runScript(walk)
            }
            13 -> {
                val part = obj as ArenaPart
                // Chains to TutorialSetupAction with index 6 once the dog has loaded.
                factory.arena.getDog().onLoaded(TutorialSetupAction(factory, 6))
            }
            14 -> {
                val part = obj as ArenaPart
                factory.arena.getGrandma().release()
                val grandma = factory.arena.getGrandma()
                val host = GrandmaSoloScript()
                host.priority = 1
                grandma.runScript(host)
            }
            15 -> {
                val part = obj as ArenaPart
                // secondCat is null until the actors are made; reading it before then throws
                factory.arena.secondCat.onLoaded(TutorialSetupAction(factory, 9))
            }
            16 -> {
                val part = obj as ArenaPart
                val arena = factory.arena
                arena.getCat().release()
                arena.getCat().reset()
                arena.getCat().setLane(Track.BELOW_ROAD)
                arena.getCat().setDirection(if (!Random.nextBoolean()) 2 else 1)
                // Speed is zeroed after reset and lane setup, so CatBelowRoadScript starts from a
                // standstill.
                arena.getCat().speed = 0.0f
                arena.getCat().runScript(CatBelowRoadScript())
            }
            17 -> {
                val part = obj as ArenaPart
                // Chains to TutorialSetupAction with index 5 after the cat loads.
                factory.arena.getCat().onLoaded(TutorialSetupAction(factory, 5))
            }
            18 -> {
                val part = obj as ArenaPart
                factory.arena.getGrandpa().release()
                val arena = factory.arena
                arena.getGrandma().release()
                val grandma = arena.getGrandma()
                val host = GrandmaJointScript()
                // Both grandparents get priority 3, and grandma's host is started before
                // grandpa's.
                host.priority = 3
                ArenaActions.runHost(grandma, host)
                val grandpa = arena.getGrandpa()
                val host1 = GrandpaJointScript(1)
                host1.priority = 3
                ArenaActions.runHost(grandpa, host1)
            }
            19 -> {
                val part = obj as ArenaPart
                // Chains to TutorialSetupAction with index 3 after the dog loads.
                factory.arena.getDog().onLoaded(TutorialSetupAction(factory, 3))
            }
            20 -> {
                val part = obj as ArenaPart
                factory.arena.getDogModel().release()
                val script = DogModelScript()
                val arena = factory.arena
                script.setTarget(arena.getDogModel())
                script.init()
                script.priority = 1
                // mode() is read only after init, and a road result clears the lane occupant
                // before the dog model runs.
                if (script.mode() == Track.ROAD) {
                    val part2 = arena.trackRegistry.lane.occupant as ArenaPart?
                    part2?.release()
                }
                arena.getDogModel().runScript(script)
            }
            21 -> {
                val job = obj as WorkerJob
                factory.arena.getDog().release()
                val arena = factory.arena
                arena.getCat().release()
                arena.getDog().reset()
                arena.getDog().setDirection(if (Random.nextBoolean()) 1 else 2)
                // The dog starts at x -100 on a lane picked at random from BELOW_ROAD and
                // ABOVE_ROAD, lying on its paws.
                arena.getDog().setWorldX(-100.0f)
                val dog = arena.getDog()
                dog.setLane(arrayOf(Track.BELOW_ROAD, Track.ABOVE_ROAD).random())
                arena.getDog().setStance(SpriteStandState.LIE_ON_PAWS)
                val group = DogCatTailPlay(arena.getDog(), arena.getCat())
                group.flag = true
                // The pair is started through startLoading on the group, not through runScript on
                // either actor.
                group.startLoading()
            }
            22 -> {
                val part = obj as ArenaPart
                factory.arena.getUfo().release()
                val arena = factory.arena
                arena.getCat().release()
                arena.getCat().reset()
                arena.getCat().setLane(arena.trackRegistry.startArea.lane)
                // The cat is placed at x 0 on the start area's lane. With nextBoolean false the
                // direction is 2, and with true it is 1.
                arena.getCat().setWorldX(0.0f)
                arena.getCat().setDirection(if (!Random.nextBoolean()) 2 else 1)
                val cat = arena.getCat()
                val script = CatStartScript(null)
                script.setTarget(arena.getCat())
                // start is called on the script before the cat runs it, the same order case 24
                // uses for the dog.
                script.start()
                cat.runScript(script)
            }
            23 -> {
                val part = obj as ArenaPart
                val arena = factory.arena
                arena.getPig().release()
                // The pig is wrapped in an ActorHandle and passed with the factory to
                // PigStepScript.
                val handle = ActorHandle(arena.getPig())
                arena.getPig().runScript(PigStepScript(factory, handle))
            }
            24 -> {
                val part = obj as ArenaPart
                factory.arena.getUfo().release()
                val arena = factory.arena
                arena.getDog().release()
                arena.getDog().reset()
                arena.getDog().setLane(arena.trackRegistry.startArea.lane)
                arena.getDog().setWorldX(0.0f)
                arena.getDog().setDirection(if (!Random.nextBoolean()) 2 else 1)
                val dog = arena.getDog()
                val script = DogStartScript()
                script.setTarget(arena.getDog())
                script.start()
                dog.runScript(script)
            }
            25 -> {
                val part = obj as ArenaPart
                factory.arena.getUfo().release()
                val arena = factory.arena
                arena.getGrandpa().release()
                arena.getGrandpa().reset()
                // Grandpa starts at the position of the layout path's first point.
                arena.getGrandpa().setWorldPositionXZ(arena.layout.path.getPoint(0).position)
                arena.getGrandpa().setDirection(if (Random.nextBoolean()) 1 else 2)
                val grandpa = arena.getGrandpa()
                val script = WanderScript(1)
                script.setTarget(arena.getGrandpa())
                // The abduction is started on the script before grandpa runs it.
                script.startUfoAbduction()
                grandpa.runScript(script)
            }
            26 -> {
                val part = obj as ArenaPart
                val arena = factory.arena
                val part3 = arena.layout.yard.occupant as ArenaPart?
                part3?.release()
                arena.getCat().release()
                arena.getCat().reset()
                arena.getCat().setLane(Track.TREE)
                arena.getCat().setDirection(1)
                // Direction is 1 while speed is set to -300 on the tree lane, after reset so the
                // reset cannot undo these values.
                arena.getCat().speed = -300.0f
                val cat = arena.getCat()
                // The cat runs an ActorFactory built around an ArenaCallback for this arena with
                // index 0, at priority 1.
                val script = ActorFactory(ArenaCallback(arena, 0))
                script.priority = 1
                cat.runScript(script)
            }
            27 -> {
                val part = obj as ArenaPart
                factory.arena.getPig().release()
                factory.arena.getPig().runScript(PigWanderScript())
            }
            28 -> {
                val part = obj as ArenaPart
                // Chains to TutorialSetupAction with index 4 once the cat has loaded.
                factory.arena.getCat().onLoaded(TutorialSetupAction(factory, 4))
            }
            else -> {
                // Any index outside 0 to 28 lands here, freeing the pig and starting
                // PigWaitScript.
                val part = obj as ArenaPart
                val arena = factory.arena
                arena.getPig().release()
                arena.getPig().runScript(PigWaitScript())
            }
        }
    }
}
