/*
 * Defines the village arena's grandpa character, a clothed person with his own skeleton and six
 * extra prop skeletons that the init block configures and doDispose releases.
 * registerAnimationEvents attaches sound and action events to his animations, then sets up
 * clothes, glare, trace and walk and run animations. Clothing, the mood factor and the home-out
 * choice are all driven by weather and season. The shared WeatherState carries the random source,
 * the weatherFactor that updateWeatherFactor writes and the homeOutCounter that
 * createHomeOutAnimation bumps, so the home-out choice sees whatever factor the last update left.
 */
package unnamed

import java.util.LinkedHashSet

import rs.core.MpLogger

class GrandpaActor(cx: VillageArena) : ArenaPerson(cx), ClothedCharacter {
    /**
     * Built from getLandscape() while properties initialize, before the init block runs; the
     * weather update and the home-out choice both read and write this one instance.
     */
    @JvmField
    val weatherState: WeatherState = WeatherState(getLandscape())
    // Set once grandpa has been put on the stage.
    @JvmField
    var spawned = false

    override fun onStageAdded() {
        super.onStageAdded()
        spawned = true
    }

    @JvmField
    val shadowScale = 0.13333334f

    override fun getShadowScale(): Float {
        return this.shadowScale
    }

    @JvmField
    val shadowAlpha = 0.6f

    override fun getShadowAlpha(): Float {
        return this.shadowAlpha
    }

    /**
     * Constructed with this during property initialization, which comes before the init block, so
     * name, scale and skeleton settings are not yet set when ActorWatcher receives the actor.
     */
    @JvmField
    val actorWatcher = ActorWatcher(this)
    /**
     * These six prop skeletons are vals assigned only in the init block below, and each one is
     * disposed in doDispose.
     */
    @JvmField
    val sosiskaSpine: AppleTreeArena
    @JvmField
    val stickSpine: AppleTreeArena
    @JvmField
    val waterPluhSpine: AppleTreeArena
    @JvmField
    val waterSplashSpine: AppleTreeArena
    @JvmField
    val snowAngelsSpine: AppleTreeArena
    @JvmField
    val mermaidSpine: AppleTreeArena

    /**
     * The passed callback is not used here; an ActionTask with index 0 is handed to the thread
     * controller's post instead of being invoked inside this call.
     */
    override fun doScriptFinish(callback: ActionCallback) {
        getThreadController().post(Runnable { ActionTask(this, 0).invoke() })
    }

    /**
     * Emptying currentAnimation[0] means onAnimationEnd will not see a stale name such as the
     * space kick end and restart football.
     */
    override fun resetAnimation() {
        currentAnimation[0] = ""
        spine.skeleton.setToSetupPose()
    }

    /**
     * Releases only the six prop skeletons created in init.
     */
    override fun doDispose() {
        this.sosiskaSpine.dispose()
        this.stickSpine.dispose()
        this.waterPluhSpine.dispose()
        this.waterSplashSpine.dispose()
        this.snowAngelsSpine.dispose()
        this.mermaidSpine.dispose()
    }

    /**
     * Each addEvent takes an animation name, a time value and an event name. The whole
     * registration block is skipped when isStateDataShared is true, while everything from the
     * cloth animation onward runs in both cases.
     */
    override fun registerAnimationEvents() {
        val spineObject = this.spine
        if (!isStateDataShared) {
            with(spineObject.stateData) {
                addEvent("woodcutter/choop_wood", 160, "snd")
                addEvent("woodcutter/choop_wood_fail", 99, "snd")
                addEvent("woodcutter/choop_wood_fail_2", 161, "snd")
                addEvent("tree/kick_tree", 13, "snd")
                addEvent("tree/kick_winter_tree", 15, "snd")
                addEvent("tree/shake_apple_tree", 16, "snd")
                // One animation can carry several events: shake_apple_tree gets the same "snd"
                // event at four times, 16, 39, 62 and 82.
                addEvent("tree/shake_apple_tree", 39, "snd")
                addEvent("tree/shake_apple_tree", 62, "snd")
                addEvent("tree/shake_apple_tree", 82, "snd")
                addEvent("tree/shake_apple_tree_mega", 30, "snd")
                addEvent("dog/whistle", 15, "snd")
                addEvent("diging/throw_out_treasure", 26, "snd_ground_drop")
                addEvent("duck/krya_krya", 30, "snd")
            }
            with(spineObject.stateData) {
                // patty cake
                addEvent("patty_cake/default", 5, "clap")
                addEvent("patty_cake/default", 22, "clap_double")
                addEvent("patty_cake/default", 40, "clap")
                addEvent("patty_cake/default", 56, "clap_double")
                addEvent("patty_cake/default", 72, "clap")
                addEvent("patty_cake/default", 92, "clap_double")
                addEvent("patty_cake/confused", 20, "clap_double")
                addEvent("patty_cake/confused", 34, "clap")
                addEvent("patty_cake/confused", 50, "clap_double")
                addEvent("patty_cake/confused", 61, "clap_double")
                addEvent("patty_cake/confused", 72, "clap")
                addEvent("patty_cake/confused", 95, "clap")
                addEvent("patty_cake/confused", 111, "clap")
                addEvent("patty_cake/consolation2", 300, "after_candy_pass")
            }
            with(spineObject.stateData) {
                // diging
                addEvent("diging/dig", 20, "snd_spade_tick")
                addEvent("diging/dig", 50, "snd_ground_drop")
            }
            with(spineObject.stateData) {
                // diging/dig_hole
                val timeList = arrayOf(0, 70, 144, 214, 286, 363, 438, 525, 615)
                for (time in timeList) {
                    addEvent("diging/dig_hole", time + 20, "snd_spade_tick")
                    addEvent("diging/dig_hole", time + 50, "snd_ground_drop")
                }
            }
            with(spineObject.stateData) {
                // diging/throw_out_shovel
                addEvent("diging/throw_out_shovel", 19, "snd_spade_tick")
                addEvent("diging/throw_out_shovel", 46, "snd_spade_tick")
            }
            with(spineObject.stateData) {
                // diging/hole_shovel
                addEvent("diging/hole_shovel", 30, "snd_ru/hoo")
                addEvent("diging/hole_shovel", 60, "snd_ru/hoo")
            }
            with(spineObject.stateData) {
                // well/take_water2
                addEvent("well/take_water2", 50, "put_buckets")
                addEvent("well/take_water2", 231, "put_buckets")
                addEvent("well/take_water2", 330, "put_buckets")
                addEvent("well/take_water2", 556, "put_buckets")
                addEvent("well/take_water2", 77, "rotate_well_handle")
                addEvent("well/take_water2", 115, "rotate_well_handle")
                addEvent("well/take_water2", 378, "rotate_well_handle")
                addEvent("well/take_water2", 406, "rotate_well_handle")
                addEvent("well/take_water2", 449, "rotate_well_handle")
                addEvent("well/take_water2", 670, "rotate_well_handle")
                addEvent("well/take_water2", 280, "pour_water")
                addEvent("well/take_water2", 609, "pour_water")
                addEvent("well/walk_empty_bucket", 2, "step_left")
                addEvent("well/walk_empty_bucket", 18, "step_right")
            }
            spineObject.stateData.addEvent("schaman/dance", 64, "snd")
            //fishing/summer
            with(spineObject.stateData) {
                //success
                addEvent("fishing/summer/start", 105, "float")
                addEvent("fishing/summer/success", 80, "water_catch")
                addEvent("fishing/summer/success", 95, "snd")
                addEvent("fishing/summer/success", 223, "bucket")
                addEvent("fishing/summer/success", 290, "float")
                //fail
                addEvent("fishing/summer/fail", 80, "water_catch")
                addEvent("fishing/summer/fail", 203, "throw")
                addEvent("fishing/summer/fail", 230, "ground_touch")
                addEvent("fishing/summer/fail", 265, "float")
                //fail: cola
                addEvent("fishing/summer/fail_cola", 75, "water_catch")
                addEvent("fishing/summer/fail_cola", 208, "drinking_cola")
                addEvent("fishing/summer/fail_cola", 298, "throw")
                addEvent("fishing/summer/fail_cola", 310, "ground_touch")
                addEvent("fishing/summer/fail_cola", 348, "float")
                // This load sits inside the non-shared block, so it runs only when event
                // registration runs.
                assetLoader.load(ArenaActions.assetKeys[2], "grandpa")
            }
            //fishing/winter
            with(spineObject.stateData) {
                addEvent("fishing/winter/success", 65, "snd")
                // Here water_catch at 64 is added after snd at 65, so times do not need to be
                // added in ascending order.
                addEvent("fishing/winter/success", 64, "water_catch")
                addEvent("fishing/winter/success", 120, "snd")
                addEvent("fishing/winter/success", 175, "bucket")

                addEvent("fishing/winter/fail", 64, "water_catch")
                addEvent("fishing/winter/fail_cola", 64, "water_catch")
                addEvent("fishing/winter/fail_cola", 190, "drinking_cola")
                addEvent("fishing/winter/fail_cola", 279, "throw")
            }
        }
        // Runs even when the state data is shared, as do the glare color, trace and walk setup
        // below.
        this.addClothAnimation("cloth/holiday")

        spineObject.setSlotColor4("fx_0003_glare_1", GameEngine.getGlareColor())
        val cx = getVillageArena()
        // The cast requires the landscape to be a LandscapeImpl; otherwise Kotlin throws a
        // ClassCastException before the trace flag is read.
        cx.setTrace(this, (this.landscape as LandscapeImpl).getInfo().getBoolean("show_actor_trace"))
        val walkAnimation = WalkAnimation(this, "walk")
        // Step geometry scales linearly with getActorScale(). At scale 1 the step is 19.8 on both
        // axes and the offset is (28.59, 11.15).
        val walkScale = getActorScale() * 19.8f
        walkAnimation.stepSize = Vector2(walkScale, walkScale)
        walkAnimation.stepOffset = Vector2(getActorScale() * 28.59f, getActorScale() * 11.15f)
        walkAnimation.leftStepFrame = 4
        walkAnimation.rightStepFrame = 15
        walkAnimation.syncWithSpeed = true
        walkAnimation.playSteps = true
        setWalkAnimation(walkAnimation)
        // The run animation is a second WalkAnimation. Its animationName is reassigned to "run" on
        // track "default" at speed 3, and it gets none of the step settings the walk has.
        this.setRunAnimation(WalkAnimation(this, "run").also {
            it.animationName = "run"
            it.trackName = "default"
            it.speed = (3f)
        })
    }

    override fun createBehavior(): ScriptBehavior {
        return ControllerHost(this)
    }

    /**
     * The football list is computed lazily once in the companion and shuffled only then, so every
     * replay after space_kick/end uses the same order.
     */
    override fun onAnimationEnd() {
        super.onAnimationEnd()
        val animationName = currentAnimation[0]
        if (animationName == "football/space_kick/end") {
            playAnimations(footballAnimationsLazy.value)
        }
    }

    /**
     * The result keeps super's entries first, then the home-out names and then the five listed
     * names, with duplicates dropped. The cast relies on Kotlin's Set.plus returning a
     * LinkedHashSet.
     */
    override fun getPreloadAnimations(): LinkedHashSet<String> {
        val result = super.getPreloadAnimations()
        val homeOutAnimations = AnimationNames.homeOutAnimations

        val runningAnimations = listOf(
            "run/run",
            "umbrella/start_left",
            "umbrella/end_left",
            "joy/joy_jump",
            "stretch"
        )
        return (result + homeOutAnimations + runningAnimations) as LinkedHashSet<String>
    }

    /**
     * The order of checks decides ties. A winter season wins first; after that, warm dry weather
     * beats the American and holiday outfits. An American locale on a warm, dry, non-winter day
     * therefore gets the naked animation, not cloth/american.
     */
    override fun getClothesAnimation(): String {
        val isAmerican: Boolean = landscape.context.localeInfo.season.isAmerican
        val forceWinter = landscape.context.model.seasonInfo.getSeasonId() == "winter"
        if (forceWinter) {
            return if (isAmerican) "cloth/winter_american" else "cloth/winter"
        }
        if (context.model.weather.isWarm() && !context.model.weather.isRaining()) {
            return getNakedClothesAnimation()
        } else if (isAmerican) {
            return "cloth/american"
        } else if (context.model.seasonInfo.isHoliday()) {
            return "cloth/holiday"
        } else {
            return "cloth/normal"
        }
    }

    /**
     * The "_p" variant requires both a holiday and a locale season of SUMMER; every other case
     * returns the plain flowers animation.
     */
    override fun getNakedClothesAnimation(): String {
        val isFlowerVariant = context.model.seasonInfo.isHoliday() && context.localeInfo.season == Season.SUMMER
        if(isFlowerVariant){
            return "cloth/naked_flowers_p"
        }
        return "cloth/naked_flowers"
    }

    /**
     * Unlimited visibility is treated as 50000. Non-snow precipitation heavier than 0.1 gives a
     * random factor in [0.1, 0.4).
     */
    override fun updateWeatherFactor() {
        val state = weatherState
        val stateLandscape = state.landscape
        val random = state.random
        val weather = stateLandscape.context.model.weather
        val current = weather.current
        val precipitation = current.precipitation
        val visibility = weather.visibility
        val visibilityDistance = if (visibility.isUnlimited) 50000f else visibility.distance
        val intensity = if (precipitation.isFalling()) precipitation.intensity else 0f
        val clouds = weather.current.clouds.value as String
        if (precipitation.isFalling() && !precipitation.isSnow() && intensity > 0.1f) {
            state.weatherFactor = random.value.nextFloat() * 0.3f + 0.1f
        } else if (!precipitation.isSnow() && current.clouds.value as String == "overcast" || !(visibilityDistance > 2000f)
            || !(weather.temperature.value <= 38f) || !(weather.wind.speed.value <= 12f)) {
            if (visibilityDistance <= 2000f) {
                // The factor scales linearly from 0.3 at zero visibility to 0.5 at 2000. A
                // visibility of 1000, for example, gives 0.4.
                state.weatherFactor = visibilityDistance / 2000f * 0.2f + 0.3f
            }
        } else {
            val randomPart: Float
            val basePart: Float
            // Clear or fair skies with light intensity give [0.9, 1.0); anything else reaching
            // this branch gives [0.5, 1.0).
            if (intensity <= 0.1f && (clouds == "clear" || clouds == "fair")) {
                randomPart = random.value.nextFloat() * 0.1f
                basePart = 0.9f
            } else {
                val randomValue = random.value.nextFloat()
                basePart = 0.5f
                randomPart = randomValue * 0.5f
            }
            state.weatherFactor = randomPart + basePart
        }
        if (stateLandscape.context.model.seasonInfo.getSeasonId() == "autumn") {
            val factor = state.weatherFactor
            // In autumn the factor is multiplied by a random value in (0.9, 1]. A factor of 0.8,
            // for example, ends up between 0.72 and 0.8.
            state.weatherFactor = (1f - random.value.nextFloat() * 0.1f) * factor
        }
    }

    override fun createHomeOutAnimation(randomValue: Int): Pair<String, String> {
        val state = weatherState
        // The counter is bumped before the level is read, so the first call tests parity with 1,
        // which is odd.
        state.homeOutCounter++
        val level = state.getWeatherLevel()
        var homeOutName: String
        // Level 0 gives the plain exit. Level 1 gives sad when the factor is below 0.25 or the
        // counter is even. Level 2 gives happy on an even counter, and level 3 always gives happy.
        // Any other level falls to the plain exit.
        if (level != 0) {
            if (level != 1) {
                if (if (level != 2) level == 3 else state.homeOutCounter % 2 == 0) {
                    homeOutName = "home_out/homeout_happy"
                } else {
                    homeOutName = "home_out/home_out"
                }
            } else if (state.weatherFactor < 0.25f || state.homeOutCounter % 2 == 0) {
                homeOutName = "home_out/homeout_sad"
            } else {
                homeOutName = "home_out/home_out"
            }
        } else {
            homeOutName = "home_out/home_out"
        }
        // Falls back to the bare "home_out" name when the skeleton lacks the chosen animation.
        if (!spine.state.hasAnimation(homeOutName)) {
            homeOutName = "home_out"
        }
        val homeOutAnimations = AnimationNames.homeOutAnimations
        // The door variant is keyed by position in AnimationNames.homeOutAnimations: a match with
        // index 0 picks the happy door and a match with index 1 picks the sad door.
        val isHappy = homeOutName == homeOutAnimations[0]
        val defaultOpenName = "open_home_out"
        val openName: String
        if (isHappy) {
            openName = "open_home_out_happy"
        } else if (homeOutName == homeOutAnimations[1]) {
            openName = "open_home_out_sad"
        } else {
            openName = "open_home_out"
        }
        val house = getVillageArena().house
        // If the door's skeleton lacks the variant, the plain open_home_out is used. The pair is
        // returned as (grandpa animation, door animation).
        val doorAnimation = if (house.getDoor().spine.state.hasAnimation(openName)) openName else defaultOpenName
        return Pair(homeOutName, doorAnimation)
    }

    fun showDebugIndicator() {
        // The bar is built only when MpLogger.INSTANCE.rd is set. It is 100 by 5, centered at x =
        // -50 and placed at -1.3 times the hit rect height, or at 0 without a hit rect. It is
        // added to the engine root rather than to this actor.
        if (MpLogger.INSTANCE.rd) {
            val isDebug = DebugSettings.isEnabled
            val width = 100f
            val height = 5f
            with(ColorSource()) {
                this.width = width
                this.height = height
                x = -width / 2.0f
                y = (this@GrandpaActor.hitRect?.height ?: 0f) * -1.3f
                this.color = 0
                GameEngine.getRoot().addChild(this)
                val bar = this
                // The full-size child named "mood_indicator" is found by that name, so renaming it
                // would break any lookup.
                ColorSource().also {
                    it.name = "mood_indicator"
                    it.width = bar.width
                    it.height = bar.height
                    it.x = 0f
                    it.y = 0f
                    it.color = 16777215
                    bar.addChild(it)
                }
                this@GrandpaActor.isVisible = false
            }
        }
        // Installed whether or not the debug bar was built.
        setTapCallback(MoodIndicatorToggle(this))
    }

    companion object {
        // The reactions grandpa shows when a play he wants can't start (the first three are the mild ones).
        @JvmField
        val REACTION_ANIMATIONS = arrayOf<String>("reaction/nevermind", "mini_scene/scratch_head", "idle/0")
        @JvmField
        val joyAnimations = arrayOf<String>("joy/joy", "joy/joy2", "joy/joy3")
        /**
         * The lazy value is held in the companion, so all GrandpaActor instances share one
         * shuffled order for the life of the class.
         */
        @JvmField
        val footballAnimationsLazy = lazy { createFootballAnimations() }
        @JvmField
        val starAnimations = arrayOf<String>("star", "star2", "star3", "star4", "star5")

        private fun createFootballAnimations(): Array<String> {
            // Eleven entries in which football0008_plyh and football0013_po_bedru each appear
            // twice, so the shuffled array repeats them.
            val list1 = listOf("football/ball_stop", "football/football0002_run_2", "football/football0003_site", "football/football0005_kops", "football/football0006_trykyk", "football/football0008_plyh", "football/football0009_fierce", "football/football0011_g", "football/football0013_po_bedru", "football/football0008_plyh", "football/football0013_po_bedru")
            val list2 = list1.shuffled()
            return list2.toTypedArray()
        }

    }

    /**
     * Kotlin runs this block after all property initializers above. Each prop shares spineDir and
     * spineName "grandpa" but loads its own skeleton file.
     */
    init {
        val sosiskaAll = AppleTreeArena(cx, 5)
        sosiskaAll.name = "sosiska"
        sosiskaAll.spineDir = "grandpa"
        sosiskaAll.spineName = "grandpa"
        sosiskaAll.skeletonFiles = arrayOf("sosiska.skel")
        sosiskaAll.defaultAnimation = "animation"
        sosiskaAll.scale = 0.78124994f
        sosiskaSpine = sosiskaAll
        val stickAll = AppleTreeArena(cx, 7)
        stickAll.name = "stick"
        stickAll.spineDir = "grandpa"
        stickAll.spineName = "grandpa"
        stickAll.skeletonFiles = arrayOf("stick.skel")
        stickAll.defaultAnimation = "animation"
        stickAll.scale = 0.78124994f
        stickSpine = stickAll
        val waterPluhAll = AppleTreeArena(cx, 9)
        waterPluhAll.name = "water_pluh"
        waterPluhAll.spineDir = "grandpa"
        waterPluhAll.spineName = "grandpa"
        waterPluhAll.skeletonFiles = arrayOf("water_pluh.skel")
        waterPluhAll.defaultAnimation = "animation"
        waterPluhAll.scale = 0.78124994f
        waterPluhSpine = waterPluhAll
        val waterSplashAll = AppleTreeArena(cx, 10)
        waterSplashAll.name = "water_splash"
        waterSplashAll.spineDir = "grandpa"
        waterSplashAll.spineName = "grandpa"
        waterSplashAll.skeletonFiles = arrayOf("water_splash.skel")
        waterSplashAll.defaultAnimation = "animation"
        // The splash is drawn at about 0.3 of the 0.78124994 scale used by the other props and by
        // grandpa.
        waterSplashAll.scale = 0.23437499f
        waterSplashSpine = waterSplashAll
        // Snow angels start on "idle" rather than "animation", ignore input and keep updating
        // their z-order.
        snowAngelsSpine = AppleTreeArena(cx, 6).also {
            it.name = "snow_angels"
            it.spineDir = "grandpa"
            it.spineName = "grandpa"
            it.skeletonFiles = arrayOf("snow_angels.skel")
            it.defaultAnimation = "idle"
            it.scale = 0.78124994f
            it.setInteractive(false)
            it.setZOrderUpdateEnabled(true)
        }
        // The mermaid prop sets a skin and leaves its default animation unset.
        mermaidSpine = AppleTreeArena(cx, 4).also {
            it.name = "mermaid"
            it.spineDir = "grandpa"
            it.spineName = "grandpa"
            it.skinName = "mermaid"
            it.skeletonFiles = arrayOf("mermaid.skel")
            it.scale = 0.78124994f
        }
        this.name = "grandpa"
        this.spineDir = "grandpa"
        this.spineName = "grandpa"
        this.skeletonFiles = arrayOf("grandpa.skel")
        // His idle life (launchActors starts it): he wanders, and wanders again after each script (doScriptFinish).
        this.routine = ArenaActionFunction(this, 0)
        this.skinIds = mapOf("grandpa" to 1, "fisherman" to 2)
        this.defaultAnimation = "walk/0"
        // 1 is the value mapped to "grandpa" in skinIds.
        this.setVariant(1)
        this.scale = 0.78124994f
        this.rainClothAnimation = "cloth/rain"
        this.clothAnimations = arrayOf("cloth/normal", "cloth/holiday", "cloth/american")
        this.hatSlots = arrayOf("hat", "hat_1", "hat_3_2", "hat_anfas", "hat_back", "hat_profil")
        this.actorHeight = 109.37499f
        this.setCollisionRadius(20f)
        this.stepDistance = 15f
        this.speedFactor = 1.3f
        this.isPerson = true
    }
}
