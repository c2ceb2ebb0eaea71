/*
 * Runs a paired tail play between a dog and a cat as a readiness group. runAfterFinish2 first
 * starts the dog's start task. Then it either stops the cat at once if the group has already
 * started, or moves the cat's partner handler into FINISHING and fires the finish callback once
 * the cat's current script ends. Last, it waits for both actors to reach READY before the ready
 * callback can be collected. The companion wraps the whole play as an action callback the dog can
 * run.
 */
package unnamed

import java.util.ArrayList

import rs.core.p
import yo.lib.mp.gl.landscape.arena.ArenaActor

class DogCatTailPlay(@JvmField val arena: DogModel, val cat: SpriteWalker) : ArenaReadinessGroup(arena, cat) {
    init {
        debugLabel = "dog_tail_play"
    }

    // The target the partners follow during the play (none unless set), and whether the play may restart.
    @JvmField
    var target: BirdInfo? = null

    @JvmField
    var ready = false

    // The cat, as the tail play scripts call it.
    @JvmField
    val controller: SpriteWalker = cat

    /**
     * startTask and finishTask share one script type and differ only in the number passed; only
     * startTask is run here.
     */
    val startTask: TailPlayScript = TailPlayScript(this, 1)

    val finishTask: TailPlayScript = TailPlayScript(this, 0)

    override fun doFinish() {
        p("DogCatTailPlay.doFinish()")
    }

    override fun runAfterFinish2() {
        val dog = this.arena
        dog.runScript(startTask)
        val onFinish = TailPlayCallback(this, 0)
        val playCat = this.cat
        val started = isStarted
        val map = pendingLoads
        // When the group has already started, the finish callback runs synchronously right after
        // the cat is stopped.
        if (started) {
            playCat.stopImmediately()
            onFinish.invoke()
        } else {
            val handler = valueFor(playCat, map) as PartnerHandler
            val script = playCat.script
            // Precondition: the cat has no script, or its script is already finishing; otherwise
            // this throws before any state changes on the cat.
            if (script != null && !script.isFinishing) {
                throw IllegalArgumentException("runAfterFinish(), script is expected to be finishing already")
            }
            if (playCat.isDisposed()) {
                throw IllegalStateException("Check failed.")
            } else {
                playCat.enterPlay(debugLabel)
                handler.finishing = true
                handler.setState(PartnerState.FINISHING)
                val finishAction = RunnableLambda(15, handler, onFinish)
                val currentScript = playCat.script
                // With no script left on the cat, the finish action fires at once with true;
                // otherwise it waits for the script's finish.
                if (currentScript == null) {
                    finishAction.invoke(true)
                } else {
                    currentScript.addOnFinish(SceneActionFunction2(finishAction, 18))
                }
            }
        }
        val arenas = arrayOf<ArenaActor>(dog, playCat)
        val onReady = TailPlayCallback(this, 1)
        // canRun is checked only after the dog's task and the cat's finishing are already under
        // way, so a failure here leaves them running.
        if (canRun) {
            val list = ArrayList<Any>()
            val finishHandler = FinishHandler(arenas, this, list, onReady)
            val signal = this.groupSignal
            signal.add(finishHandler)
            // Both actors must have a partner handler in pendingLoads. A ready one is collected
            // now, and any other subscribes once for its next state change.
            for (index in 0..1) {
                val actor = arenas[index]
                val partner = map.get(actor) as PartnerHandler?
                if (partner == null) {
                    throw IllegalStateException("Required value was null.")
                } else {
                    if (partner.state == PartnerState.READY) {
                        collectArena(arenas, list, onReady, actor)
                    } else {
                        partner.stateSignal.addOnce(PartnerReadyListener(arenas, list, onReady))
                    }
                }
            }
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    companion object {
        /**
         * Gives "loop_1" and "loop_2": index 0 maps to 1, index 1 maps to 2.
         */
        @JvmField
        val loopNames: Array<String?> = Array(2) { i -> "loop_${i + 1}" }

        // DogCatTailPlay() is the play as a script of the dog: run on him, it starts his tail play with the
        // arena's cat, whose own script is let go first (the play wants the cat free).
        operator fun invoke(): ActionCallback = object : ActionCallback() {
            override fun doStart() {
                val dog = actor as DogModel
                val cat = dog.hostArena().getCat()
                // The cat is released before the play is built, so the play's finish check finds
                // it without an unfinished script.
                cat.release()
                val play = DogCatTailPlay(dog, cat)
                // The caller's flag is carried onto the play before it starts.
                play.flag = flag
                play.start()
            }
        }
    }
}
