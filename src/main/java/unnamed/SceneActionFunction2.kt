/*
 * A single callback type whose caseIndex picks one of thirty unrelated handlers. Each handler
 * casts target, and usually arg, to the types that case expects, and a wrong type throws
 * ClassCastException. The cases cover bath, gift, stork and fly-away scene steps, a clamped
 * counter, listeners, sign-in results, subscription watch sets, state read tracking, load signals,
 * a location badge view, TV back handling and a random scene pick. Most cases return Unit. Cases
 * 7, 8, 16 and 26 return computed values, and failed null checks return null after
 * Preconditions2.fail.
 */
package unnamed

import kotlin.Function1

import kotlin.Unit

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.Arrays
import rs.core.mpLog
import rs.lib.mp.spine.SpineObjectLoadTask
import yo.lib.mp.gl.landscape.arena.Arena
import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.model.landscape.showcase.LandscapeShowcaseRepository
import yo.lib.mp.model.server.ml.SkyMaskInferenceServerTask
import yo.tv.TvFragment

class SceneActionFunction2(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Builds a case-25 handler that writes into target; source is not stored.
     */
    constructor(target: MediatorLiveData<Any?>, source: LiveData<*>) : this(target, 25)

    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val brushFront = BathStep.BRUSH_FRONT
                val script = target as BathScript
                arg as ActionCallback
                var step = script.step
                // From SPONGE, the bath plays sponge_out and moves on to BRUSH_FRONT. From
                // BRUSH_FRONT, it plays brush_front_to_back. Every step then ends with brush_end
                // before finish, so a script already past BRUSH_FRONT plays only brush_end.
                if (step == BathStep.SPONGE) {
                    SceneScript.playAnimation(script, "scene/bath/sponge_out")
                    script.step = brushFront
                    step = brushFront
                }
                if (step == brushFront) {
                    SceneScript.playAnimation(script, "scene/bath/brush_front_to_back")
                }
                SceneScript.playAnimation(script, "scene/bath/brush_end")
                script.finish()
                return Unit
            }
            1 -> {
                val owner = target as InteractionPartner
                arg as ActionCallback
                // The gift is placed at the giftX setting and at the arena stage's y. The partner
                // must be set, since a null partner leads to the failure below.
                val x = SceneConstants.giftX.value()
                val y = (owner.getArena() as Arena).stage.position.y
                val point = Vector2F(x, y)
                val host = owner.partner as ThreadHost?
                if (host != null) {
                    val names = arrayOf("gift_santa_hard", "gift_santa_magic")
                    val settings: Settings = Defaults.settings
                    val name = ArrayUtils2.randomElement(names) as String?
                    host.runScript(GiftScript(name, point))
                    // Clearing partner after starting the gift makes a second call fail instead of
                    // giving another gift.
                    owner.partner = null
                    return Unit
                }
                Preconditions2.fail("Required value was null.")
                return null
            }
            2 -> {
                val script = target as PendingScript
                arg as ActionCallback
                // complete is called only while the script is still pending, so repeated signals
                // do nothing.
                if (script.isPending) {
                    script.complete()
                }
                return Unit
            }
            3 -> {
                val host = target as ArenaHost
                val signal = arg as String
                // Only the snd signal plays the flap sound; any other string is ignored.
                if (signal == "snd") {
                    SoundPlayer.play(host.getSoundManager(), "stork_flap.ogg", 0.5f, 2)
                }
                return Unit
            }
            4 -> {
                val script = target as StorkScript
                arg as ActionCallback
                // Places the stork at a copy of startPosition, then shifts its x and y by
                // ArenaHost.positionOffset.
                script.getActor().setWorldPosition(StorkScript.startPosition.copy())
                val actor = script.getActor()
                actor.setWorldPositionXY(actor.getWorldPositionXY().add(ArenaHost.positionOffset))
                return Unit
            }
            5 -> {
                val host = target as FlyAwayHost
                arg as ActionCallback
                val motion: MotionScript = FlightScript(2.5f, 0)
                val sign = DirectionMath.sign(host.getActor().getDirection())
                val random = Defaults.random
                // The direction starts forward along the facing sign with a small random y tilt.
                // If the next draw is below 0.5, it becomes straight backward, and if a further
                // draw is also below 0.5, straight down. Normalizing gives the 5000-distance
                // flight a unit-length direction.
                val tilt = (random.nextFloat() - 0.5f) * 0.1f
                var direction = Vector3F(sign.toFloat(), tilt, 0.0f)
                if (random.nextFloat() < 0.5f) {
                    val backSign = DirectionMath.sign(DirectionMath.opposite(host.getActor().getDirection()))
                    direction = Vector3F(backSign.toFloat(), 0.0f, 0.0f)
                    if (random.nextFloat() < 0.5f) {
                        direction = Vector3F(0.0f, -1.0f, 0.0f)
                    }
                }
                direction.normalize()
                motion.direction = direction
                motion.easing = Easing(0)
                motion.distance = 5000.0f
                host.startChild(motion, null)
                return Unit
            }
            6 -> {
                val script = target as RevealScript
                arg as ActionCallback
                script.getActor().setVisible(true)
                return Unit
            }
            7 -> {
                val holder = target as Holder
                val floatValue = arg as Float
                val state = holder.valueState
                // Adds the carried remainder to the request, clamps the result to [0, max] and
                // applies only the rounded part. Example: current 10, max 12, remainder 0.3 and
                // arg 1.4 give desired 11.7 and delta 1.7; 2 is applied, the remainder becomes
                // -0.3 and 1.4 is returned. With current 11, arg 2 and remainder 0, the value
                // clamps to 12, 1 is applied and 1 is returned.
                val desired = state.getCurrent() + floatValue + holder.remainder
                val clamped = MathUtil.coerceIn(desired, 0.0f, holder.maxState.getCurrent())
                val inRange = desired == clamped
                val delta = clamped - state.getCurrent()
                val round = Math.round(delta)
                state.setCurrent(state.getCurrent() + round)
                // the fractional part is carried over to the next delta
                holder.remainder = delta - round
                // Returns the requested value when nothing was clamped, otherwise the delta that
                // was actually allowed.
                return if (inRange) floatValue else delta
            }
            8 -> {
                val mapper = target as OffsetMapper
                val offset = arg as PackedOffset
                // The packed value is mapped against the mapper's own origin and bounds and
                // wrapped again as a PackedOffset.
                val mapped = mapper.mapOffset(mapper.origin, offset.packed, mapper.bounds)
                return PackedOffset(mapped)
            }
            9 -> {
                val listener = target as TextChangeListener
                val text = arg as String?
                listener.owner.onChanged(listener)
                return Unit
            }
            10 -> {
                val listener = target as NumberChangeListener
                arg as Int
                // Same as case 9, for integer values.
                listener.owner.onChanged(listener)
                return Unit
            }
            11 -> {
                val repository = target as LandscapeShowcaseRepository
                arg as ToggleOwner
                // Any ToggleOwner signal triggers a new showcase load request.
                repository.requestLoadShowcaseTask()
                return Unit
            }
            12 -> {
                val flow = target as GoogleSignInFlow
                val idToken = arg as String?
                if (idToken != null) {
                    mpLog("idToken=<hidden>")
                    val onToken = flow.onToken
                    onToken?.invoke(idToken)
                } else {
                    val onError = flow.onError
                    onError?.invoke("Sign In Error!", 1)
                }
                return Unit
            }
            13 -> {
                val task = target as GoogleTokenSignInTask
                arg as ToggleOwner
                // Only logs whether the task succeeded.
                Logging.logResult("onFinish: ", "SignWithGoogleTokenTask", task.isSuccess())
                return Unit
            }
            14 -> {
                val watcher = target as TaskWatcher
                arg as ToggleOwner
                watcher.onTaskFinished()
                return Unit
            }
            15 -> {
                val manager = target as SubscriptionFlowManager
                // The manager must already hold a subscription, or the !! throws.
                val subscription = manager.subscription!!
                if (manager.subscription != subscription) {
                    RuntimeChecks.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.watchSet
                val soleWatched = manager.soleWatchedObject
                // Watched objects go from none, to one held in soleWatchedObject, to a WatchSet
                // once a second one arrives. The new set takes both objects and the sole slot is
                // cleared, which keeps the rule that the two fields are not both non-null.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.soleWatchedObject = arg
                    } else {
                        val empty = WatchSets.empty
                        val set = WatchSet()
                        set.insert(soleWatched)
                        set.insert(arg)
                        manager.watchSet = set
                        manager.soleWatchedObject = null
                    }
                } else {
                    if (soleWatched != null) {
                        RuntimeChecks.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.insert(arg)
                }
                return Unit
            }
            16 -> {
                return SkyMaskInferenceServerTask.onLoadFinished(
                    target as SkyMaskInferenceServerTask,
                    arg as ToggleOwner?
                )
            }
            17 -> {
                val observer = target as StateObserver
                // Runs under observer.lock. A scope's read counts are created on its first
                // recorded read and stored both as currentReads and in scopeReads, so later reads
                // in the same scope reuse them. currentScope must be set, or the !! throws.
                synchronized(observer.lock) {
                    val map = observer.currentMap as ScopeReadMap
                    val scope = map.currentScope!!
                    val token = map.currentToken
                    var reads = map.currentReads
                    if (reads == null) {
                        reads = ReadCountMap()
                        map.currentReads = reads
                        map.scopeReads.set(scope, reads)
                    }
                    map.recordRead(arg, token, scope, reads)
                }
                return Unit
            }
            18 -> {
                val callback = target as BooleanCallback
                val value = arg as Boolean
                callback.invoke(value)
                return Unit
            }
            19 -> {
                val part = target as SpinePart
                val event = arg as ToggleOwner
                val loadTask = event.getTask()
                val task = loadTask as SpineObjectLoadTask
                // A failed or cancelled load leaves spineObject unchanged.
                if (task.isSuccess() && !task.isCancelled()) {
                    part.spineObject = task.getSpineObject()
                }
                return Unit
            }
            20 -> {
                val part = target as SeasonBookPart
                val event = arg as ToggleOwner
                val result = Unit
                // isLoadStarted is set even for a disposed part, but pendingLoads grows only while
                // the part is live.
                part.isLoadStarted = true
                if (part.isPartDisposed) {
                    val log = LocationLog.instance
                    Logging.logWarning("SpriteTreeSeasonBook LoadTask.onStartSignal(), but part disposed")
                } else {
                    part.getLoadStats().pendingLoads++
                }
                return result
            }
            21 -> {
                val controller = target as LocationBadgeController
                val state = arg as BadgeState?
                if (state != null) {
                    val root = controller.rootView
                    val view = root.findViewById<View>(2131362744)
                    ViewUtils.setVisible(view, state.isVisible())
                    controller.getLabelView().setVisibility(View.GONE)
                    controller.getIconView().setVisibility(View.GONE)
                    val details = state.details as BadgeDetails?
                    if (details != null) {
                        var isEmpty = false
                        val label = details.label
                        if (label == null || label.length == 0) {
                            isEmpty = true
                        }
                        val hasLabel = !isEmpty
                        ViewUtils.setVisible(controller.getLabelView(), hasLabel)
                        if (!isEmpty) {
                            controller.getLabelView().setText(details.label)
                        }
                        ViewUtils.setVisible(controller.getIconView(), true)
                        // The icon resource is a base id offset by iconIndex.
                        controller.getIconView().setImageResource(2131231623 + details.iconIndex)
                    }
                    return Unit
                }
                Preconditions2.fail("Required value was null.")
                return null
            }
            22 -> {
                val part = target as StorkNestPart
                arg as ArenaActor
                part.startLife()
                // startLife runs first. nestController must then be non-null, or the !! throws
                // before the life script starts and before the culture listener is added.
                part.nestController!!
                part.runScript(NamedScript("StorkNestLife"))
                // Registers this part's onCultureChange with the culture controller's onChange
                // signal.
                part.getLandscape().getContext().cultureController.onChange.add(CultureChangeReference(1, part, StorkNestPart::class.java, "onCultureChange", "onCultureChange(Lyo/lib/mp/gl/landscape/context/CultureController;)V", 0, 1))
                return Unit
            }
            23 -> {
                val view = target as Invalidatable
                view.invalidate()
                return Unit
            }
            24 -> {
                val list = target as ArrayList<String>
                val item = arg as String
                list.add(item)
                return Unit
            }
            25 -> {
                // A missing time maps to 0.
                (target as MediatorLiveData<Any?>).setValue((arg as Long?) ?: 0L)
                return Unit
            }
            26 -> {
                val owner = target as ActionOwner
                arg as ActionInput?
                return OwnerAction(owner, 5)
            }
            27 -> {
                val source = target as TripleDescriptorSource
                val builder = arg as SerialClassBuilder
                // Descriptor elements are added in the order first, second, third.
                SerialClassBuilder.addElement(builder, "first", source.firstSerializer.getDescriptor())
                SerialClassBuilder.addElement(builder, "second", source.secondSerializer.getDescriptor())
                SerialClassBuilder.addElement(builder, "third", source.thirdSerializer.getDescriptor())
                return Unit
            }
            28 -> {
                val fragment = target as TvFragment
                // Only a false argument acts. The back stack goes back, and if the fragment did
                // not handle it, the activity's own back press runs.
                if (!(arg as Boolean)) {
                    val controller = fragment.backStackController
                    controller.goBack()
                    if (!fragment.isBackHandled) {
                        fragment.requireActivity().onBackPressed()
                    }
                }
                return Unit
            }
            else -> {
                val actor = target as RandomSceneActor
                arg as ArenaActor
                // Picks between suppliers 13 and 14, both at weight 0.5, invokes the chosen one to
                // get a script and runs it. A null pick fails.
                val weight: Float = 0.5f
                val first = IndexedSupplier(13)
                val firstPair = AnimationPair(weight, first)
                val second = IndexedSupplier(14)
                val pairs = Arrays.copyOf(arrayOf(firstPair, AnimationPair(weight, second)), 2)
                val pairsCopy = Arrays.copyOf(pairs, pairs.size)
                val picked = WeightedPicker(pairsCopy).pick()
                if (picked != null) {
                    actor.runScript(
                        (picked as Callback0).invoke() as ActionCallback
                    )
                    return Unit
                } else {
                    Preconditions2.fail("Required value was null.")
                }
                return null
            }
        }
    }
}
