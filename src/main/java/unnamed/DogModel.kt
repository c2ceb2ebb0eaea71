/*
 * Configures and drives a dog that a Spine skeleton animates on the village arena, plus two
 * smaller skeleton objects for a bone and a piece of meat. Setup reads the bone's position from
 * the landscape data and registers the walk and run gaits, their transitions and the scripted dig
 * events. Speed curves in getAnimationSpeed and distances in getAnimationDistance share the same
 * phase boundaries. Each animation started on track 0 chooses the tail and head overlays on tracks
 * 1 and 2. Weather changes reach onWeatherChange only between doStageAdded and doStageRemoved, and
 * the chosen skin is cached in currentSkinName and appliedSeasonId.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import kotlinx.serialization.json.JsonObject
import rs.core.MpLogger
import rs.core.severe
import rs.lib.mp.spine.CppSpineCompositeSkin
import rs.lib.mp.spine.SpineTrackEntry
import yo.lib.mp.gl.landscape.arena.ArenaSpineActor
import yo.lib.mp.model.landscape.LandscapeInfo

public class DogModel(arena: VillageArena) : BaseLandscapePart(arena) {
    public var isRunning = false
    public var isWalking = false
    public var lastUpdateTime = 0L
    public var isStickSlotVisibleFlag = true

    /**
     * refreshAppearance reads the ordinal of this pose to pick the mouth attachment: 1 gives
     * "bone_1", 2 gives "sosiska" and any other value clears it. resetState puts it back to NONE.
     */
    public var poseState: DogPose = DogPose.NONE
    // Whether the dog lies inside its kennel.
    @JvmField public var insideKennel = false

    /**
     * Above 0.5, this alpha makes onTrackAnimationStarted choose the "idle/tracks/head_stick"
     * overlay and keep a head overlay during walk and run transitions.
     */
    public var stickSlotAlpha: Float by
        AnimatedReactiveProperty(12, 0.0f, ValueChangeCallback(0, DogPropertyListener(this, 0)))
    public var isMouthSlotVisible: Boolean by
        AnimatedReactiveProperty(12, true, ValueChangeCallback(0, DogPropertyListener(this, 1)))
    /**
     * Set only by readLandscapeInfo. While it is null, getBoneAnchor returns CommonUtil.NO_LEVEL.
     */
    var boneLocation: BoneLocation? by
        AnimatedReactiveProperty(12, null, ValueChangeCallback(0, DogPropertyListener(this, 2)))

    // The level the bone lies on (none when there is no bone).
    fun getBoneAnchor(): TrackSurface = boneLocation?.level ?: CommonUtil.NO_LEVEL

    /**
     * A separate skeleton object with its own scale and default animation. doDispose releases it
     * together with meatObject.
     */
    public val ufoBoneObject = AppleTreeArena(hostArena(), 8).apply {
        name = "ufo_bone"
        assetDir = "dog"
        atlasName = "dog"
        skeletonFiles = arrayOf("ufo_bone.skel")
        defaultAnimation = "default"
        setScale(0.06f)
    }
    public val meatObject = AppleTreeArena(hostArena(), 3).apply {
        name = "meat"
        assetDir = "dog"
        atlasName = "dog"
        skeletonFiles = arrayOf("meat.skel")
        defaultAnimation = "run"
        setScale(0.09374999f)
    }

    public var skinNames = emptyArray<String>()
    public var currentSkinName = ""
    /**
     * Season id the current composite skin was built for. Resetting it to null forces
     * onWeatherChange to rebuild the skin even when the clothing name is unchanged.
     */
    private var appliedSeasonId: String? = null

    init {
        defaultAnimation = "walk/default"
        name = "dog"
        assetDir = "dog"
        atlasName = "dog"
        skeletonFiles = arrayOf("dog.skel")
        setLayer(2)
        setScale(0.09374999f)
        isSelectable = true
        selectionRadius = 100.0f
    }

    // Places the bone on the landscape level named in the "bone" section.
    override fun readLandscapeInfo(info: LandscapeInfo) {
        // Without a "bone" section the method does nothing and boneLocation keeps its value.
        val json = info.getJson("bone") as JsonObject?
        if (json != null) {
            val x = JsonUtil.getFloat(json, "x")
            val levels = hostArena().trackRegistry
            val levelName = JsonUtil.getString(json, "level")
            // Only the first registry entry whose descriptor id equals the level name is used, so
            // later entries with the same id are ignored.
            val entry = levels.items.firstOrNull { it.descriptor.getId() == levelName }
            if (entry != null) {
                val level = entry.level
                // A matching entry that holds NO_LEVEL throws IllegalStateException here instead
                // of placing the bone.
                check(level != CommonUtil.NO_LEVEL)
                boneLocation = BoneLocation(x, level)
                return
            }
            // Reached only when no entry matches. The error is reported and boneLocation is left
            // unchanged.
            ErrorReporter.report("level not found for $levelName")
        }
    }

    override fun refreshAppearance() {
        // The mouth slot is forced visible before the attachment is chosen, so an empty attachment
        // name is the only way the mouth shows nothing.
        isMouthSlotVisible = true
        when (poseState.ordinal) {
            1 -> spineObject.setAttachment("mouth", "bone_1")
            2 -> spineObject.setAttachment("mouth", "sosiska")
            else -> spineObject.setAttachment("mouth", "")
        }
        // Clearing the cached season defeats the early return in onWeatherChange, so the composite
        // skin is rebuilt with the current weather.
        appliedSeasonId = null
        onWeatherChange()
    }

    override fun onLoaded() {
        super.onLoaded()
        loadSkins(skinNames)
    }

    /**
     * Returns the ground distance covered by the two stopping animations and 0 for every other
     * name. Each distance is the area under the speed curve that getAnimationSpeed gives the same
     * animation.
     */
    override fun getAnimationDistance(name: String): Float {
        var animation = name
        if (animation == "walk/end") {
            val speed = walkSpeed
            // The walk/end curve holds walkSpeed up to 0.96428573 and then falls to 0 at 1.0. With
            // walkSpeed 100 the distance is 96.43 + 100 × 0.0357 × 0.5 ≈ 98.21, and distance /
            // walkSpeed ≈ 0.982.
            val start = Vec2(0.96428573f, speed)
            val endCoords = Vec2(1.0f, 0.0f).coords
            val endX = endCoords[0]
            val startCoords = start.coords
            val width = (endX - startCoords[0]) * 1.0f
            val lower = min(startCoords[1], endCoords[1]) * width
            val distance = abs(endCoords[1] - startCoords[1]) * width * 0.5f + lower + speed * 0.96428573f
            val spine = spineObject
            // If "walk/end" is missing the code tries "walk/end_left". If that is missing too it
            // uses "walk/end_right" without checking whether that animation exists.
            if (!spine.getState().hasAnimation(animation)) {
                animation = "walk/end_left"
            }
            val resolved = if (!spine.getState().hasAnimation(animation)) "walk/end_right" else animation
            val currentWalkSpeed = walkSpeed
            return computeDistance(resolved, speedScale() * currentWalkSpeed, distance / walkSpeed) / 1.4f
        }
        if (animation == "run/end") {
            // The run/end curve has three parts: a change from runSpeed to walkSpeed over 0 to
            // 0.30555555, walkSpeed held for 0.5277778 (up to 0.8333333), and a drop from
            // walkSpeed to 0 at 1.0.
            val slowdown = CommonUtil.segmentArea(Vec2(0.0f, runSpeed), Vec2(0.30555555f, walkSpeed))
            val speed = walkSpeed
            val distance = CommonUtil.segmentArea(Vec2(0.8333333f, speed), Vec2(1.0f, 0.0f)) +
                (0.5277778f * speed + slowdown)
            val currentRunSpeed = runSpeed
            return computeDistance(animation, currentRunSpeed, distance / currentRunSpeed)
        }
        return 0.0f
    }

    override fun createBehavior(owner: BehaviorHost): ActorBehavior = SpineActorBehavior(owner, 1)

    override fun onTap() {
        context.onActorTap?.invoke("dog")
    }

    override fun collectAnimationNames(): Set<String> = super.collectAnimationNames() + setOf(
        "idle/sniffing",
        "sit/scratching_behind_the_ear",
        "idle/barks",
        "idle/shakes_off",
        "pose_change/stand_to_sit",
        "pose_change/sit_to_lie",
        "idle/digs_active",
        "idle/digs",
        "sit/howls_1",
        "idle/be_friends",
        "pose_change/sit_to_stand"
    )

    public fun isNightHour(): Boolean {
        val hour = TimeUtil.hourOf(context.moment.getLocalTime())
        // True for local hours 0 through 6 inclusive.
        return hour >= 0 && hour < 7
    }

    public fun isHeavyPrecipitation(): Boolean {
        val precipitation = context.model.weather.sky.precipitation
        // Any precipitation that is present with an intensity other than "light" counts as heavy.
        return precipitation.isPresent() && precipitation.intensity != "light"
    }

    override fun getAnimationSpeed(name: String, progress: Float): Float {
        // Progress is clamped to 0..1 for the curves that use n.
        // "entrance_script/turn_walking_start" uses the raw progress, falling from 40 at 0 to 0 at
        // 1, so 0.25 gives 30.
        val n = MathUtil.clamp(progress, 0.0f, 1.0f)
        when (name) {
            "jump/default" -> {
                // Throws if track 0 has no entry. The speed switches from runSpeed to walkSpeed at
                // 0.36363637 and is scaled by that entry's time scale.
                val entry = checkNotNull(tracks[0])
                val timeScale = entry.getTimeScale()
                return (if (n < 0.36363637f) runSpeed else walkSpeed) * timeScale
            }
            "entrance_script/end_run" -> return 40.0f
            "entrance_script/turn_walking_start" -> return (1.0f - progress) * 40.0f
            "entrance_script/start_run" -> return 40.0f
            "walk/start" -> return VectorExt.interpolate(walkSpeed, 0.0f, Math.pow(n.toDouble(), 0.25).toFloat(), 0.0f)
            "entrance_script/run" -> return 40.0f
            "walk/end" -> {
                // The boundary 0.96428573 and the span 0.03571427 match the walk/end segment that
                // getAnimationDistance integrates.
                if (n < 0.96428573f) {
                    return walkSpeed
                }
                val t = min(max((n - 0.96428573f) / 0.03571427f, 0.0f), 1.0f)
                val speed = walkSpeed
                return VectorExt.interpolate(0.0f, speed, t, speed)
            }
            "walk/stay" -> return 0.0f
            "run/end" -> {
                // The phase boundaries 0.30555555 and 0.8333333 match the run/end segments that
                // getAnimationDistance sums.
                if (n < 0.8333333f) {
                    val t = min(max((n - 0.0f) / 0.30555555f, 0.0f), 1.0f)
                    val speed = runSpeed
                    return VectorExt.interpolate(walkSpeed, speed, t, speed)
                }
                val t = min(max((n - 0.8333333f) / 0.16666669f, 0.0f), 1.0f)
                val speed = walkSpeed
                return VectorExt.interpolate(0.0f, speed, t, speed)
            }
            "entrance_script/walking" -> return 40.0f
        }
        // Animations not listed in the when get the base class speed.
        return super.getAnimationSpeed(name, progress)
    }

    // Picks the clothing skin from the temperature and combines it with the seasonal dirt skin.
    public fun onWeatherChange() {
        val temperature = context.model.weather.temperature.value
        // A NaN temperature always picks "grey". The sweater threshold is -5 when MpLogger.INSTANCE.rd is
        // set and -15 otherwise.
        val skinName = if (!temperature.isNaN() && temperature < (if (MpLogger.INSTANCE.rd) -5.0f else -15.0f)) {
            if (context.model.season.prefersSweater()) "sweater" else "telogreika_black"
        } else {
            "grey"
        }
        // Skips rebuilding the composite skin when neither the clothing nor the season has
        // changed, so weather updates that keep the same temperature band cost nothing.
        val seasonId = context.model.season.getSeasonId()
        if (currentSkinName == skinName && appliedSeasonId == seasonId) {
            return
        }
        currentSkinName = skinName
        appliedSeasonId = seasonId
        val spine = spineObject
        // Throws if the skeleton was already disposed, before any skin is changed.
        check(!spine.isDisposed())
        // The clothing skin is first set by name. The composite skin built below then replaces it.
        spine.getSkeleton().setSkin(currentSkinName)
        val skeleton = spine.getSkeleton()
        val skin = CppSpineCompositeSkin("current")
        // Only the season id "winter" selects "dirt/snow". Every other season selects
        // "dirt/summer".
        val dirtSkin = skeleton.findSkin(
            if (context.model.season.getSeasonId() == "winter") "dirt/snow" else "dirt/summer"
        )
        // A missing dirt skin is logged as severe, and the checkNotNull on the next line then
        // throws.
        if (dirtSkin == null) {
            severe("dirtSkin is null")
        }
        skin.addSkin(checkNotNull(dirtSkin))
        // Throws if the skeleton has no skin named "grey", "sweater" or "telogreika_black",
        // whichever was chosen.
        val clothesSkin = checkNotNull(skeleton.findSkin(currentSkinName))
        skin.addSkin(clothesSkin)
        check(!spine.isDisposed())
        skeleton.setSkin(skin)
        onSkinApplied(skin)
    }

    override fun setupSpine() {
        // Event keys are added to the state data only on the first setup. The shadow color and the
        // gaits below are reapplied on every call.
        if (!isSetupDone) {
            val spine = spineObject
            val stateData = spine.getStateData()
            stateData.addEvent("scene/digs/chest", 557, "chest_find")
            stateData.addEvent("scene/digs/chest", 900, "chest_key")
            stateData.addEvent("scene/digs/chest", 927, "chest_open")
            stateData.addEvent("scene/digs/chest", 1417, "chest_close")
            stateData.addEvent("scene/digs/chest", 1457, "chest_hide")
            val stateData2 = spine.getStateData()
            stateData2.addEvent("scene/digs/dino_scull", 755, "skull_jaw_drop")
            stateData2.addEvent("scene/digs/dino_scull", 790, "bark")
            spine.getStateData()
        }
        val multiplier = ColorVectors.defaultMultiplier()
        val offset = Vec4(0.0f)
        val m = multiplier.values
        val o = offset.values
        // The shadow slot gets four multiplier values followed by four zero offsets.
        val transform = floatArrayOf(m[0], m[1], m[2], m[3], o[0], o[1], o[2], o[3])
        spineObject.setSlotColorTransform("Shadow", transform)

        val walk: GaitConfig = DogGaitConfig("walk", 0)
        walk.listener = DogGaitListener(this, 1)
        walk.allowsTurn = true
        // Walk ranges are scaled by scaleFactor, so a scale factor of 2 doubles every bound.
        walk.primaryRange = ValueRange(scaleFactor() * 181.2f, scaleFactor() * 175.0f)
        walk.secondaryRange = ValueRange(scaleFactor() * 162.0f, scaleFactor() * 144.6f)
        setWalkGait(walk)

        // The run gait cannot turn and each of its ranges has equal bounds. Turning during a run
        // therefore depends on the "run/turn" handling elsewhere.
        val run: GaitConfig = DogGaitConfig("run", 0)
        run.listener = DogGaitListener(this, 0)
        run.acceleration = 6.7f
        val runPrimary = scaleFactor() * 1362.4f
        run.primaryRange = ValueRange(runPrimary, runPrimary)
        val runSecondary = scaleFactor() * 2449.0f
        run.secondaryRange = ValueRange(runSecondary, runSecondary)
        run.allowsTurn = false
        setRunGait(run)

        // Keyed by (from gait, to gait) name pairs. Only the run-to-walk and walk-to-run changes
        // have a transition animation and distance.
        gaitTransitions = mapOf(
            Pair(Pair("run", "walk"), GaitTransition("run/to_walk", scaleFactor() * 2958.4f)),
            Pair(Pair("walk", "run"), GaitTransition("run/from_walk", scaleFactor() * 2221.5f))
        )
    }

    override fun doDispose() {
        ufoBoneObject.dispose()
        meatObject.dispose()
    }

    override fun doScriptFinish(script: ActionCallback) {
        getThreadController().post(ActorTask(this, 10))
    }

    override fun doStageAdded() {
        super.doStageAdded()
        // Subscribes while the dog is on stage. doStageRemoved removes the same bound reference.
        context.model.weather.onChange.add(::onWeatherChange)
    }

    override fun doStageRemoved() {
        super.doStageRemoved()
        context.model.weather.onChange.remove(::onWeatherChange)
    }

    // Starts the tail and head overlay tracks that match the animation on the main track.
    override fun onTrackAnimationStarted(trackIndex: Int, params: AnimationParams, entry: SpineTrackEntry) {
        val tailSpeed = 1.0f
        val mix = params.mixDuration
        val host = script as? ArenaHost
        if (host != null && trackIndex == 0) {
            val entries = tracks
            // If the main track's current entry started and the target already has a non-empty
            // animation on track 2, that head overlay is kept and nothing changes.
            if (entry == entries[0]) {
                val owner = host.getTrackController().owner
                if ((owner.getTarget() as ArenaSpineActor).tracks[2] != null &&
                    (owner.getTarget() as ArenaSpineActor).trackAnimationNames[2].length > 0
                ) {
                    return
                }
            }
            if (!params.skipOverlays) {
                // Listeners on the overlay tracks are removed before new overlays are chosen.
                entries[2]?.removeListener()
                entries[1]?.removeListener()
                val tail1 = Pair("idle/tracks/tail_1", tailSpeed)
                val tail2 = Pair("idle/tracks/tail_2", tailSpeed)
                // Only the happy tail gets a random speed, in the range 0.4 to 0.6. The other two
                // tails play at 1.0, and each of the three tails is equally likely.
                val happySpeed = Random.nextFloat() * 0.2f + 0.4f
                val tail = listOf(tail1, tail2, Pair("idle/tracks/tail_happy", happySpeed)).random()
                // The Boolean is passed as the second AnimationParams argument, the same argument
                // the tail call sets to true.
                val head: Pair<String, Boolean>
                if (stickSlotAlpha > 0.5f) {
                    head = Pair("idle/tracks/head_stick", true)
                } else {
                    // The head overlay follows the actor's current pose, so a pose named "sit"
                    // gives "sit/tracks/default_head".
                    val defaultHead = VectorExt.concat(
                        (host.getActor() as ArenaSpineActor).getPose(),
                        "/tracks/default_head"
                    )
                    head = listOf(Pair(defaultHead, false), Pair("idle/tracks/head_barks", false)).random()
                }
                val transitions = setOf("walk/start", "walk/end", "run/start", "run/end", "run/from_walk", "run/to_walk")
                val names = trackAnimationNames
                // During walk and run transitions, the head overlay is started only while the
                // stick is held. Otherwise the overlays are left as they are.
                if (names[0] in transitions) {
                    if (stickSlotAlpha > 0.5f) {
                        val controller = host.getTrackController()
                        controller.setTrackAnimation(
                            2,
                            AnimationParams(head.first, head.second, false, params.restart, 0.0f, params.mixDuration)
                        )
                        return
                    }
                } else if (names[0].startsWith("idle/") && !names[0].startsWith("idle/new")) {
                    val controller = host.getTrackController()
                    controller.setTrackAnimation(
                        1,
                        AnimationParams(tail.first, true, false, params.restart, 0.0f, params.mixDuration)
                    )
                    // A NaN or infinite mix duration is replaced by a fixed fade of 0.3. The other
                    // branches use 0.2 or 0.35.
                    host.getTrackController().fadeOutTrack(if (mix.isFinite()) mix else 0.3f, 2)
                    val tailEntry = entries[1]
                    if (tailEntry != null) {
                        // The tail's random speed is applied to the entry now on track 1, after
                        // the tail animation has been set.
                        tailEntry.setTimeScale(tail.second)
                        return
                    }
                } else {
                    if (names[0] == "jump/default") {
                        // A jump fades out the tail and always plays the stick head overlay,
                        // whatever stickSlotAlpha is.
                        host.getTrackController().fadeOutTrack(if (mix.isFinite()) mix else 0.2f, 1)
                        host.getTrackController().setTrackAnimation(
                            2,
                            AnimationParams("jump/default_head_stick", false, false)
                        )
                        return
                    }
                    // Turns fade out both overlay tracks. Every other main animation fades only
                    // the head track 2.
                    if (names[0].startsWith("walk/turn")) {
                        host.getTrackController().fadeOutTrack(if (mix.isFinite()) mix else 0.35f, 1)
                        host.getTrackController().fadeOutTrack(if (mix.isFinite()) mix else 0.35f, 2)
                        return
                    }
                    if (names[0] == "run/turn") {
                        host.getTrackController().fadeOutTrack(if (mix.isFinite()) mix else 0.35f, 1)
                        host.getTrackController().fadeOutTrack(if (mix.isFinite()) mix else 0.35f, 2)
                        return
                    }
                    host.getTrackController().fadeOutTrack(if (mix.isFinite()) mix else 0.35f, 2)
                }
            }
        }
    }

    override fun resetState() {
        super.resetState()
        // Returning the pose to NONE makes the next refreshAppearance clear the mouth attachment.
        poseState = DogPose.NONE
    }

    override fun canStartAction(name: String): Boolean {
        val currentScript = script
        // False when no ArenaHost script is running. Only an ACCEPT result allows the action.
        return currentScript is ArenaHost && currentScript.checkAction(name) == ActionResult.ACCEPT
    }

    public companion object {
        @JvmField public val BARK_ANIMATIONS: Array<String> = MathUtil.numberedNames(3, 1, "village/dog_bark_")
        @JvmField public val DIG_ANIMATIONS: Array<String> = MathUtil.numberedNames(6, 1, "village/dog_dig_")
        @JvmField public val DIG_WINTER_ANIMATIONS: Array<String> = MathUtil.numberedNames(6, 1, "village/dog_dig_winter_")
        @JvmField public val SIT_IDLE_ANIMATIONS: Array<String> = MathUtil.numberedNames(5, 1, "sit/idle_")
        @JvmField public val LIE_IDLE_ANIMATIONS: Array<String> = MathUtil.numberedNames(5, 1, "lie/on_paws/idle_")
        @JvmField public val TRACK_ANIMATIONS: Array<String> = arrayOf(
            "walk/tracks/11_track",
            "walk/tracks/12_track",
            "walk/tracks/21_track",
            "walk/tracks/22_track",
            "walk/tracks/31_track",
            "walk/tracks/32_track",
            "walk/tracks/41_track",
            "walk/tracks/42_track",
            "walk/tracks/51_track",
            "walk/tracks/61_track",
            "walk/tracks/62_track",
            "walk/tracks/71_track",
            "walk/tracks/72_track",
            "walk/tracks/81_track",
            "walk/tracks/82_track",
            "walk/tracks/83_track",
            "walk/tracks/91_track",
            "walk/tracks/92_track",
            "walk/tracks/93_track"
        )
    }
}
