/*
 * Routes many unrelated callbacks through one Function1 class, so a single object type can stand
 * in for many small lambdas. Whoever creates an instance pairs a kind number with a receiver of
 * the matching type. When invoked, the instance casts both the receiver and the argument to the
 * types that branch expects, then forwards to that receiver. The branches cover coroutine
 * cancellation, worker and download completion, serialization descriptors, dialog and Recomposer
 * shutdown, and arena actor scripting.
 */
package unnamed

import kotlin.Function1

import kotlin.Unit

import android.widget.Toast

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import androidx.work.ListenableWorker

import com.vk.id.auth.VKIDAuthUiParams
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail
import com.vk.id.onetap.xml.OneTapBottomSheet
import com.vk.id.onetap.xml.OneTapBottomSheetAttributeSettings

import rs.core.MpLogger
import rs.core.p

import yo.host.worker.ReportWeatherWorker
import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.model.RemoteConfigLoadTask
import yo.lib.mp.model.appdata.AppdataFileDownloadTask

// One callback object for several call sites: kind picks the body, target is the captured receiver.
class MultiCallbackLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Always selects kind 0, and tag is discarded. The canceller becomes the receiver that branch
     * 0 casts.
     */
    constructor(canceller: ContinuationCanceller, tag: Any) : this(canceller as Any?, 0)

    /**
     * A kind paired with the wrong receiver or argument type fails with ClassCastException. Most
     * branches return Unit, but 3, 4 and 13 return whatever their static call returns, 8 returns a
     * String, and 15 returns the filter's answer. Any kind above 28 or below 0 falls into else.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The argument must be a Throwable, yet cancel is called with a null cause rather than
        // that throwable.
        0 -> { val t = target as ContinuationCanceller; val e = p1 as Throwable; t.cancel(null); Unit }
        // Restarts the service using the arguments that the receiver supplies at call time.
        1 -> { val t = target as ServiceRestarter; @Suppress("UNUSED_VARIABLE") val d = p1 as WorkerJob; t.service.restart(t.getRestartArgs()); Unit }
        // resultFile is overwritten only on success, so a failed download keeps the previous file.
        2 -> { val t = target as WeatherDownloadState; @Suppress("UNUSED_VARIABLE") val b = p1 as ToggleOwner; val task = b.getJob() as AppdataFileDownloadTask; if (task.isSuccess) { t.resultFile = task.resultFile }; Unit }
        3 -> OneTapBottomSheet.n(target as OneTapBottomSheet, p1 as VKIDGroupSubscriptionFail)
        4 -> OneTapBottomSheet.t(target as OneTapBottomSheetAttributeSettings, p1 as VKIDAuthUiParams.Builder)
        5 -> { val t = target as TaskDispatcher2; @Suppress("UNUSED_VARIABLE") val l = p1 as ToggleOwner; p("Weather loaded from cache"); t.invoke(); Unit }
        6 -> { val t = target as Landscape; val b = p1 as ToggleOwner; t.onJobFinish(b.getJob()); Unit }
        7 -> { val t = target as ArenaActor; @Suppress("UNUSED_VARIABLE") val b = p1 as ArenaActor; t.runScript(ScriptContext()); Unit }
        // Index i selects both the name and the descriptor. For example, an element "id" whose
        // descriptor serialName is "kotlin.Int" yields "id: kotlin.Int".
        8 -> { val t = target as FieldDescriptorHolder; val i = p1 as Int; "${t.getElementName(i)}: ${t.getElementDescriptor(i).serialName}" }
        // Elements are added in order, "type" then "value". For a base class whose simpleName is
        // Shape, the value descriptor is named "kotlinx.serialization.Polymorphic<Shape>".
        9 -> { val t = target as PolymorphicSerializerHolder; val cb = p1 as ClassSerialDescriptorBuilder; cb.element("type", StringSerializerRef.INSTANCE.descriptor); cb.element("value", SerializerFactory.buildDescriptor("kotlinx.serialization.Polymorphic<${t.baseClass.simpleName}>", PolymorphicSerializerRef.kind, arrayOf())); Unit }
        // The dialog is dismissed before the optional callback sees the result.
        10 -> { val t = target as DismissableDialog; @Suppress("UNUSED_VARIABLE") val r = p1 as DialogResult; t.dismiss(); t.callback?.invoke(r); Unit }
        11 -> { (target as StateFlowWriter).write(p1); Unit }
        // Everything runs under stateLock. If a runner job exists, state moves to ShuttingDown,
        // the job is cancelled with the wrapping exception, and workContinuation is cleared. A
        // PairCallbackLambda of kind 21, which carries the original error, then waits for the job
        // to finish. Without a runner job, the wrapped error becomes closeCause and the state goes
        // straight to ShutDown.
        12 -> { val t = target as RecomposerHolder; val e = p1 as Throwable; val newError = kotlinx.coroutines.CancellationException("Recomposer effect job completed", e); synchronized(t.stateLock) { val failedState = t.runnerJob; if (failedState != null) { t.state.updateState(null, RecomposerState.ShuttingDown); failedState.cancel(newError); t.workContinuation = null; failedState.invokeOnCompletion(PairCallbackLambda(21, t, e)) } else { t.closeCause = newError; t.state.updateState(null, RecomposerState.ShutDown) } }; Unit }
        13 -> RemoteConfigLoadTask.onLoadFinish(target as RemoteConfigLoadTask, p1 as ToggleOwner)
        // The toast shows only when rd is set. true completes the worker with success, and false
        // completes it with retry.
        14 -> { val t = target as ReportWeatherWorker; val b = p1 as Boolean; if (MpLogger.INSTANCE.rd) { Toast.makeText(t.applicationContext, "User weather send success=$b", Toast.LENGTH_LONG).show() }; val r = if (b) ListenableWorker.Result.success() else ListenableWorker.Result.retry(); t.myCompleter.set(r); Unit }
        // With no filter, every value is accepted.
        15 -> (target as ResultWrapper).filter?.accept(p1) ?: true
        16 -> { val t = target as RouteSequence; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; t.finish(); Unit }
        17 -> { val t = target as ArenaHost; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; (t.getActor() as ArenaWalker).activeScript = null; Unit }
        // The finished ActionCallback is passed on to onChildFinish.
        18 -> { @Suppress("UNUSED_VARIABLE") val t = target as ActorFactory; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; t.onChildFinish(ac); Unit }
        // Reverses the actor's facing; branch 20 does the same on a different receiver type.
        19 -> { val t = target as ActorDirectionHolder; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; t.getActor().direction = DirectionMath.opposite(t.getActor().direction); Unit }
        20 -> { val t = target as ActorDirectionController; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; t.getActor().direction = DirectionMath.opposite(t.getActor().direction); Unit }
        21 -> { val t = target as ArenaHost; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; (t.getActor() as GaitActor).setStance(SpriteStandState.STAND); Unit }
        // The actor is shifted along its facing by 1239.8 times its scale. With worldX 100, sign 1
        // and scale 0.5, worldX becomes 719.9.
        22 -> { val t = target as ArenaHost; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; val sprite = t.getActor() as ArenaActor; sprite.enterIdle(-1); val actor = t.getActor(); @Suppress("UNUSED_VARIABLE") val d = actor.worldX + t.getActor().directionSign * 1239.8f * (t.getActor() as ArenaActor).getScale(); actor.worldX = d; Unit }
        // A child is started only while the holder is not finished.
        23 -> { val t = target as ActorActivationHolder; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; if (!t.finished) { t.runChild(ActorEvent(null), null) }; Unit }
        24 -> { val t = target as WalkingActorHolder; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; val actor = t.getActor() as GaitActor; actor.direction = DirectionMath.opposite(actor.direction); GaitActor.setMainAnimation(actor as ArenaActor, "walk/default", 6); Unit }
        // Cancellation propagates only once: the holder is cancelled only if the callback was
        // cancelled and the holder was not already cancelled.
        25 -> { val t = target as ActorPlaybackHolder; val cb = p1 as ActionCallback; if (cb.cancelled && !t.cancelled) { t.cancel() }; Unit }
        // The bone is placed 40 units ahead of the dog along its facing. With worldX 100 and sign
        // -1, it lands at x 60.
        26 -> { val t = target as SpriteBoneHolder; @Suppress("UNUSED_VARIABLE") val cb = p1 as ActionCallback; val dog = t.getActor() as DogModel; dog.poseState = DogPose.NONE; val bp = BoneLocation(dog.worldX + DirectionMath.sign(dog.direction) * 40f, dog.getBoneAnchor()); dog.boneLocation = bp; Unit }
        // Runs two phases. First, the arena actor moves 2862 times its scale along its facing,
        // stands, switches to the run gait and starts a looping, instant run animation on
        // startTask. Then the controller reverses, moves 654.285 times its scale in the new
        // direction, and gets the same run setup on finishTask.
        27 -> { val t = target as DogCatTailPlay; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; val arena = t.arena; arena.worldX += arena.directionSign * arena.getScale() * 2862.0f; arena.setStance(SpriteStandState.STAND); arena.setGaitName("run"); val operation = t.startTask; val animRequest = RunAnimationRequest().also { it.loop = true }.also { it.instant = true }; operation.startChild(animRequest, null); @Suppress("UNUSED_VARIABLE") val deferredOp = operation.getController().reset(); val ctrl = t.controller; ctrl.direction = DirectionMath.opposite(ctrl.direction); ctrl.worldX += ctrl.directionSign * ctrl.getScale() * 654.285f; ctrl.setStance(SpriteStandState.STAND); ctrl.setGaitName("run"); val operation2 = t.finishTask; val animRequest2 = RunAnimationRequest().also { it.loop = true }.also { it.instant = true }; operation2.startChild(animRequest2, null); @Suppress("UNUSED_VARIABLE") val a2 = operation2.start(); @Suppress("UNUSED_VARIABLE") val newRunTask2 = operation2.getController().reset(); Unit }
        // The partner is set to READY before the controller is marked ready.
        28 -> { val t = target as AnimalScript; @Suppress("UNUSED_VARIABLE") val ac = p1 as ActionCallback; (t.partner as PartnerHandler).setState(PartnerState.READY); t.getController().setReady(true); Unit }
        else -> { val t = target as SpriteBoneHolder; @Suppress("UNUSED_VARIABLE") val cb = p1 as ActionCallback; (t.getActor() as DogModel).poseState = DogPose.BONE; (t.getActor() as DogModel).boneLocation = null; Unit }
    }
}
