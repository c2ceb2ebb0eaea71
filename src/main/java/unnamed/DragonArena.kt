/*
 * A dragon actor that keeps itself on a repeating random timer. scheduleFlap runs a DelayScript
 * whose length is drawn from DELAY_RANGE (120000 to 600000), and flapTimer runs when that script
 * finishes. doScriptFinish schedules the next delay after each uncancelled finish. The loop
 * therefore continues until a script is cancelled or the actor is disposed.
 */
package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaActor

class DragonArena(cx: VillageArena) : ArenaActor(cx) {

    companion object {
        @JvmField
        val DELAY_RANGE = TimeRange(120000L, 600000L)

        @JvmField
        val FRAME_NAMES = arrayOf("1", "2", "3", "4", "5", "6")
    }

    init {
        this.defaultAnimation = "fly_1"
        this.setName("dragon")
        this.assetDir = "dragon"
        this.atlasName = "dragon"
        this.skeletonFiles = arrayOf("dragon.skel")
        setLayer(2)
        setScale(2.5f)
        setSkinName("dragon")
    }

    /**
     * Attached with addOnce, so it runs only for the delay script it was added to.
     */
    @JvmField
    val flapTimer: IndexedActorCallback = IndexedActorCallback(this, 16)

    override fun setupAnimations() {
        super.setupAnimations()
        setFrameNames(FRAME_NAMES)
    }

    // Waits a random delay from DELAY_RANGE, then runs the flap callback
    fun scheduleFlap() {
        if (isDisposed()) {
            return
        }
        val delay = Engine.randomIn(Defaults.settings, DELAY_RANGE)
        val debug = DebugFlags.isDebug
        val script = DelayScript((delay / 1.0f).toLong())
        script.setTicker(getTicker())
        script.onFinish.addOnce(flapTimer)
        runScript(script)
    }

    override fun doScriptFinish(script: ActionCallback) {
        if (script.isCancelled) {
            return
        }
        scheduleFlap()
    }
}
