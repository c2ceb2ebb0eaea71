/*
 * Routes many small callbacks through one function object. The id chosen at construction picks a
 * branch of invoke, which casts first and second back to the types that branch expects and
 * sometimes also reads the argument passed by the caller. The branches cover several areas: scene
 * scripts that end, chain, spawn or move actors; a settings toggle; landscape loading and sharing;
 * and commenter sign-in. Some branches build new DispatchLambda instances and attach them to a
 * task's onFinishSignal. Branch 22 builds 23, 27 builds 25, 25 builds 26, and 28 builds id 29. A
 * share or sign-in therefore finishes as a chain of signal callbacks that all work on the same
 * parent task.
 */
package unnamed

import kotlin.Unit

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.content.FileProvider

import java.io.File

import kotlinx.serialization.json.JsonObject

import rs.core.RsError
import rs.core.log
import rs.lib.mp.spine.SpineTrackEntry

import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.commento.CommentsServer
import yo.lib.mp.model.landscape.LandscapeInfo
import yo.lib.mp.model.landscape.ServerLandscapeInfo
import yo.lib.mp.model.options.UiOptions

/**
 * Shared one-argument callback; [id] selects the handler, [first] and [second] are the captured values.
 */
class DispatchLambda(
    val id: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Returns Unit on every path, including the early returns inside the profile branches. Only
     * branches 3, 4, 5, 15, 18 and 20 read it. The other branches ignore the argument. If an id is
     * paired with values of the wrong types, the casts throw ClassCastException before any work is
     * done.
     */
    override fun invoke(it: Any?): Any? {
        // Ids 0 to 28 have their own branches. Every other id, including 29 and any negative
        // number, falls through to else, which handles the profile download for the id-token
        // sign-in.
        when (id) {
            0 -> {
                val stage = first as PrimaryStage
                val script = second as PrimaryStageScript
                // The script gets an EndScript only when the stage's phase is exactly "offscreen".
                // For any other phase this callback does nothing and the script keeps running.
                if (stage.phase == "offscreen") {
                    script.append(EndScript(), null)
                }
            }
            1 -> {
                val stage = first as SecondaryStage
                val script = second as SecondaryStageScript
                // Same check as branch 0, applied to the secondary stage and script types.
                if (stage.phase == "offscreen") {
                    script.append(EndScript(), null)
                }
            }
            2 -> {
                val owner = first as PairedScript
                val partner = second as CompositeScript
                // Chains a LinkScript that binds the owner to the partner, with Sides.BOTH and 0,
                // as the owner's next script.
                owner.runNext(LinkScript(owner, partner, Sides.BOTH, 0))
            }
            3 -> {
                val group = first as ScriptGroup
                val member = second as GroupedScript
                val finished = it as ActionCallback
                // A cancelled completion leaves the member in the list. So onAllFinished runs only
                // when the last member to finish does so without being cancelled.
                if (!finished.isCancelled) {
                    val list = group.scripts
                    list.remove(member)
                    if (list.isEmpty()) {
                        group.onAllFinished()
                    }
                }
            }
            4 -> {
                val bank = first as SoundBank
                val script = second as SpineEventScript
                val event = it as String
                // Example: event "chest_open" looks up key "open" in bank.sounds. getValue throws
                // NoSuchElementException if that key is missing. "snd" does not start with
                // "chest_", so at most one of the two checks plays a sound per event.
                if (event.startsWith("chest_")) {
                    val sound = bank.sounds.getValue(event.removePrefix("chest_"))
                    SoundPlayer.play(script.getSoundPlayer(), sound, 0.0f, 6)
                }
                if (event == "snd") {
                    val player = script.getSoundPlayer()
                    // Picks one name from DogModel.DIG_ANIMATIONS and plays "<name>.ogg".
                    // checkNotNull throws IllegalStateException if the pick yields null.
                    val name = checkNotNull(ArrayUtils2.pick(DogModel.DIG_ANIMATIONS))
                    SoundPlayer.playPath(player, "$name.ogg", 0.0f, 6)
                }
            }
            5 -> {
                val script = first as TrackScript
                val target = second as TrackTarget
                val entry = it as SpineTrackEntry
                // Each new track entry gets its own SpineTrackHandler, built with the entry, 3,
                // the script and the target.
                entry.setListener(SpineTrackHandler(entry, 3, script, target))
            }
            6 -> {
                val script = first as WalkScript
                val key = second as String
                val arenaActor = script.getActor() as SkeletonActor
                // The rotation is set before the position is moved.
                arenaActor.setRotation(-1)
                val actor = script.getActor()
                // The X position is read before it is moved, so the shift below is relative to
                // where the actor stood.
                val worldX = actor.worldX
                val directionSign = script.getActor().directionSign
                // If the key is missing or maps to null, the distance falls back to 4185.9. Worked
                // example: directionSign -1, distance 100, scale 0.5 and worldX 300 give an offset
                // of -100 and a new worldX of 300 + 0.5 × -100 = 250.
                val distance = WalkScript.DISTANCES[key] as Float?
                val offset = directionSign * (distance ?: 4185.9f)
                actor.worldX = (script.getActor() as SkeletonActor).getScale() * offset + worldX
            }
            7 -> {
                val script = first as LabelScript
                val source = second as LabelSource
                // Copies the source value as a nullable String. null clears the label, and a
                // non-String value throws ClassCastException.
                script.label = source.value as String?
            }
            8 -> {
                val script = first as GrandpaMushrooms
                // Sets the skeleton's "mushroom" slot attachment to the holder's value. A null
                // value is passed straight through to setAttachment.
                val holder = second as DrawCommand
                (script.getActor() as GaitActor).spine.skeleton.setAttachment("mushroom", holder.value as String?)
            }
            9 -> {
                val request = first as OffViewportSpawnRequest
                val script = second as MushroomScript
                // Side codes 1 to 4 are turned into text only for the log line. Any other code is
                // logged as "UNDEFINED" and still flows into DirectionMath.fromSide below.
                val side = request.side
                log(
                    "Off Viewport spawn, impact.side=" +
                        when (side) {
                            1 -> "LEFT"
                            2 -> "RIGHT"
                            3 -> "UP"
                            4 -> "DOWN"
                            else -> "UNDEFINED"
                        } +
                        ",  pos=" + (script.getActor() as SkeletonActor).worldPositionXZ
                )
                // Chooses between two spawn paths. When the direction is 1 and spawnCount is above
                // maxSpawns, the actor is moved to the arena track's start Z and the request's X.
                // It then runs a RunAnimationRequest(2) toward the origin in mode 1, appends
                // StepScript(3) and StepScript(1), and the script finishes. Otherwise the actor
                // takes its direction from the request side and runs ahead from the spawn point.
                if ((script.getActor() as SkeletonActor).direction == 1 && script.spawnCount > script.maxSpawns) {
                    (script.getActor() as SkeletonActor).worldZ = script.getArena().track.start.z
                    (script.getActor() as SkeletonActor).worldX = request.computeWorldX()
                    // prepareSpawn runs only after the actor's position has been set.
                    MushroomScript.prepareSpawn(script)
                    val target = Vector2F(0.0f, 0.0f)
                    val move = RunAnimationRequest(2, target)
                    move.mode = 1
                    script.start(move, null)
                    script.append(StepScript(3), null)
                    script.append(StepScript(1), null)
                    script.finish()
                } else {
                    (script.getActor() as SkeletonActor).direction = DirectionMath.fromSide(side)
                    (script.getActor() as SkeletonActor).worldX = request.computeWorldX()
                    log(
                        "new offViewportWorldX=" + (script.getActor() as SkeletonActor).worldX +
                            ", direction=" + (script.getActor() as SkeletonActor).direction +
                            ", viewportSideWorldX.left=" +
                            (script.getActor() as SkeletonActor).getViewportSideWorldX(Float.NaN, 1)
                    )
                    // prepareSpawn is called after the direction and X are set and before the
                    // rotation is derived from the direction.
                    MushroomScript.prepareSpawn(script)
                    (script.getActor() as SkeletonActor).setRotation(
                        if ((script.getActor() as SkeletonActor).direction == 2) 0 else 180
                    )
                    // Rotation is 0 for direction 2 and 180 for any other direction.
                    val worldX = (script.getActor() as SkeletonActor).worldX
                    // The run target lies 200 units from the current X, in the direction's sign,
                    // at the same Z. For example, if the sign is -1 and worldX is 50, targetX is
                    // -150.
                    val targetX = DirectionMath.sign((script.getActor() as SkeletonActor).direction) * 200.0f + worldX
                    val worldZ = (script.getActor() as SkeletonActor).worldZ
                    val farTarget = Vector2F(targetX, worldZ)
                    script.start(RunAnimationRequest(farTarget), null)
                }
            }
            10 -> {
                val script = first as WalkInScript
                val point = second as SpawnPoint
                (script.getActor() as SkeletonActor).walkSpeed = 10.0f
                // Sets a fixed walk speed of 10 and picks direction 1 or 2 with equal chance. This
                // happens before the X is computed, because that X depends on directionSign.
                script.getActor().direction = if (RandomSource.DEFAULT.nextBoolean()) 1 else 2
                script.getActor().worldZ = point.z
                // Starts from the viewport edge X (arguments 0 and 3) and moves against
                // directionSign by half the body width plus 200. Example: edge 1000, width 80 and
                // sign 1 give 1000 - (40 + 200) = 760.
                script.getActor().worldX = SkeletonActor.getViewportEdgeX(script.getActor() as SkeletonActor, 0, 3) -
                    (script.getBody().bounds.getWidth() / 2.0f + 200.0f) * script.getActor().directionSign
            }
            11 -> {
                val script = first as AttachChildScript
                val child = second as ArenaActor
                // Branches 11 to 14 differ only in the script type they cast to. If the actor's
                // scene is already disposed, the child is silently not added.
                if (!(script.getActor() as SkeletonActor).scene.isDisposed) {
                    (script.getActor() as SkeletonActor).scene.getContainer().addChild(child)
                }
            }
            12 -> {
                val script = first as AddChildScript
                val child = second as ArenaActor
                if (!(script.getActor() as SkeletonActor).scene.isDisposed) {
                    (script.getActor() as SkeletonActor).scene.getContainer().addChild(child)
                }
            }
            13 -> {
                val script = first as MountChildScript
                val child = second as ArenaActor
                if (!(script.getActor() as SkeletonActor).scene.isDisposed) {
                    (script.getActor() as SkeletonActor).scene.getContainer().addChild(child)
                }
            }
            14 -> {
                val script = first as PlaceChildScript
                val child = second as ArenaActor
                if (!(script.getActor() as SkeletonActor).scene.isDisposed) {
                    (script.getActor() as SkeletonActor).scene.getContainer().addChild(child)
                }
            }
            15 -> {
                val handler = first as RequestHandler
                val action = second as PendingAction
                // The argument must be a Boolean. false finishes the handler as CANCELLED without
                // running the action. true runs the action and leaves finishing to whatever the
                // action does.
                if (!(it as Boolean)) {
                    handler.finish(RequestStatus.CANCELLED)
                } else {
                    action.invoke()
                }
            }
            16 -> {
                val launcher = first as ScriptLauncher
                val command = second as ActorCommand
                // The command runs on the launcher's target actor, not on an actor captured here.
                launcher.getTargetActor().runScript(command)
            }
            17 -> {
                val script = first as InteractionScript
                val context = second as InteractionContext
                val target = script.target
                // An interaction without a script ends this script at once. Otherwise the
                // interaction is handed, with the context, to an InteractionScriptRunner that
                // becomes the next script.
                if (target.getInteraction().script == null) {
                    script.append(EndScript(), null)
                } else {
                    script.runNext(InteractionScriptRunner(context, target.getInteraction()))
                }
            }
            18 -> {
                val dispatcher = first as ScrollDispatcher
                val config = second as ScrollConfig
                val delta = it as ScrollDelta
                // A reversed delta flips the sign. The value is projected onto axis 1 for
                // Horizontal and onto axis 2 for any other orientation, then scaled and dispatched
                // with code 1.
                val factor = if (delta.reversed) -1.0f else 1.0f
                val value = delta.value
                dispatcher.dispatch(
                    1,
                    OffsetMath.scale(
                        if (config.orientation == ScrollOrientation.Horizontal) OffsetMath.project(1, value)
                        else OffsetMath.project(2, value),
                        factor
                    )
                )
            }
            19 -> {
                val request = first as JsonLoadTask
                val loader = second as LandscapeInfoLoader
                val serverJson = request.jsonObject
                // A null JSON object skips the update. The pending task is still cleared and
                // onFinish is still told LoadResult(0). checkNotNull throws IllegalStateException
                // if the holder has no info.
                if (serverJson != null) {
                    val loadedServerInfo = ServerLandscapeInfo.fromServerJson(serverJson)
                    val landscapeInfo = checkNotNull(loader.getHolder().info)
                    val serverInfo = landscapeInfo.serverInfo
                    // The freshly parsed server info replaces the old one. This step copies the
                    // old isPremium flag across, when old info exists, so the flag survives the
                    // reload.
                    if (serverInfo != null) {
                        loadedServerInfo.isPremium = serverInfo.isPremium
                    }
                    landscapeInfo.serverInfo = loadedServerInfo
                    // All cached data is invalidated before apply, so apply works from the new
                    // server info.
                    landscapeInfo.invalidateAll()
                    landscapeInfo.apply()
                }
                // Cleared before the listener runs, so the listener already sees no pending task.
                loader.pendingTask = null
                val listener = loader.onFinish
                listener?.invoke(LoadResult(0))
            }
            20 -> {
                val model = first as SwitchSettingItem
                val view = second as SettingsPage
                val booleanValue = it as Boolean
                if (YoModel.licenseManager.isFree) {
                    model.upgradeRequest.setValue(true)
                    val onUpgradeClick = view.onUpgradeClick
                    onUpgradeClick?.invoke()
                } else {
                    UiOptions.INSTANCE.setToShowCopyrightBar(booleanValue)
                }
            }
            21 -> {
                val controller = first as LandscapeShareController
                val task = second as ResultTask
                val dialog: Dialog? = controller.dialog
                // The progress dialog is dismissed and dropped whatever the outcome. A null intent
                // ends the branch after that.
                dialog?.dismiss()
                controller.dialog = null
                val intent = task.result as Intent?
                if (intent != null) {
                    CommonUtils.prepare()
                    val activity = controller.activity
                    val mainInfo = ((activity.getHostApp().getMainController() as MainController)
                        .getView().landscape as LandscapeView)
                        .getStage().landscapeContext.getLandscape().info
                    // Both checks throw IllegalStateException. The landscape shown in the main
                    // view must have manifest type "picture", and its id must not start with
                    // "http". Nothing is launched unless both checks pass.
                    check(mainInfo.manifest.type == "picture") { "Not a picture" }
                    val id = checkNotNull(mainInfo.id)
                    check(!id.startsWith("http")) { "Do not share remote landscapes as a file anymore" }
                    val launcher = activity.getLauncher()
                    (launcher.registry as ResultRegistry).setCallback(ShareCallback(controller, 1))
                    // The ShareCallback is registered on the launcher's registry before launch, so
                    // the share activity's result has a handler.
                    launcher.launch(activity, intent)
                }
            }
            22 -> {
                val task = first as ResultTask
                val directoryCheck = second as DirectoryCheck
                val booleanValue = directoryCheck.isDirectory
                val info = task.info as LandscapeInfo
                LogUtil.logBoolean("sharing landscape type isDir=", "AuthorLandscape", booleanValue)
                // A non-directory landscape gets its send intent built directly from share extras,
                // using the "yo.app.fileprovider" authority. A directory landscape first needs a
                // saved picture. That is done by a child task whose completion, in branch 23,
                // fills in this task's result.
                if (!booleanValue) {
                    val context: Context = AppContext.get()
                    task.result = ShareIntents.createSendIntent(
                        ShareIntents.createShareExtras(context, info, "yo.app.fileprovider")
                    )
                } else {
                    val savePictureTask = ResultTask(info)
                    val onFinishSignal = savePictureTask.onFinishSignal
                    // The listener is attached before the child is added to the parent task.
                    onFinishSignal.addListener(DispatchLambda(23, savePictureTask, task))
                    task.add(savePictureTask)
                }
            }
            23 -> {
                val savePictureTask = first as ResultTask
                val shareTask = second as ResultTask
                // If no file was saved, the share task's result stays unset.
                val file = savePictureTask.result as File?
                if (file != null) {
                    val context: Context = AppContext.get()
                    val bundle = Bundle()
                    val uri: Uri?
                    if (Build.VERSION.SDK_INT < 24) {
                        uri = Uri.fromFile(file)
                    } else {
                        uri = FileProvider.getUriForFile(context, "yo.app.fileprovider", file)
                    }
                    // A null Uri still yields a send intent, but its bundle has no stream extra.
                    if (uri != null) {
                        bundle.putParcelable("android.intent.extra.STREAM", uri)
                    }
                    shareTask.result = ShareIntents.createSendIntent(bundle)
                }
            }
            24 -> {
                val task = first as ResultTask
                val request = second as JsonPostTask
                // A failed request does nothing here. A JsonObject response whose parse fails, or
                // gives a null profile, finishes with "Profile missing in response". A response
                // that is not a JsonObject finishes with "Error getting profile". Branches 26 and
                // the else branch follow the same pattern.
                val success = request.isSuccess
                log("handleDownloadCommenterInfoResult: $success")
                log("SignWithCommenterTokenTask", "handleDownloadCommenterInfoResult: $success")
                if (success) {
                    val response = request.response
                    if (response is JsonObject) {
                        val result = CommenterProfileParser.parse(response)
                        if (result.success) {
                            val profile = result.value as CommenterProfile?
                            if (profile != null) {
                                // The early return skips the error call below it.
                                task.result = profile
                                return Unit
                            }
                        }
                        task.errorFinish(RsError("error", "Profile missing in response", null as String?))
                    } else {
                        task.errorFinish(RsError("error", "Error getting profile", null as String?))
                    }
                }
            }
            25 -> {
                // Sign-in chain: branch 27 handles the token download and starts the callback.
                // This branch handles that callback's result and starts the profile download.
                // Branch 26 stores the profile.
                val task = first as GoogleSignInTask
                val callbackTask = second as GoogleCallbackTask
                val success = callbackTask.isSuccess
                LogUtil.logBoolean("handleSendGoogleCallbackResult: ", "SignWithGoogleTokenTask", success)
                if (success) {
                    log("SignWithGoogleTokenTask", "downloadCommenterInfo: ...")
                    // The cast throws if no commenter token was stored by branch 27.
                    val commenterToken = task.commenterToken as String
                    // Posts {"commenterToken": token} to the comments server's self URL with its
                    // base headers. The result is routed to branch 26 on the same task.
                    val params = JsonObject(mapOf("commenterToken" to JsonValues.string(commenterToken)))
                    val server = CommentsServer
                    val selfUrl = server.selfUrl
                    val request = JsonPostTask(selfUrl, params)
                    val onFinishSignal = request.onFinishSignal
                    onFinishSignal.addListener(DispatchLambda(26, task, request))
                    val headers: Map<String, String> = server.buildBaseHeaders()
                    request.headers = headers
                    task.add(request)
                }
            }
            26 -> {
                val task = first as GoogleSignInTask
                val request = second as JsonPostTask
                val success = request.isSuccess
                LogUtil.logBoolean("handleDownloadCommenterInfoResult: ", "SignWithGoogleTokenTask", success)
                if (success) {
                    val response = request.response
                    if (response is JsonObject) {
                        val result = CommenterProfileParser.parse(response)
                        if (result.success) {
                            val profile = result.value as CommenterProfile?
                            if (profile != null) {
                                // The profile is stored on the task, not in its result as branch
                                // 24 does.
                                task.profile = profile
                                return Unit
                            }
                        }
                        task.errorFinish(RsError("error", "Profile missing in response", null as String?))
                    } else {
                        task.errorFinish(RsError("error", "Error getting profile", null as String?))
                    }
                }
            }
            27 -> {
                val task = first as GoogleSignInTask
                val request = second as JsonLoadTask
                val success = request.isSuccess
                LogUtil.logBoolean("handleDownloadCommenterTokenResult: ", "SignWithGoogleTokenTask", success)
                if (success) {
                    val json = request.json
                    if (json is JsonObject) {
                        // A missing commenterToken finishes the task with "No token in response".
                        // The success flag is read with a default of false, but its value does not
                        // affect this branch.
                        val commenterToken = JsonUtil.getString(json, "commenterToken")
                        JsonUtil.getBoolean(json, "success", false)
                        if (commenterToken == null) {
                            task.errorFinish(RsError("error", "No token in response", null as String?))
                        } else {
                            task.commenterToken = commenterToken
                            val googleToken = task.googleToken as String?
                            log("SignWithGoogleTokenTask", "sendGoogleCallback: ...")
                            // The callback URL combines the new commenter token with the stored,
                            // possibly null, provider token.
                            val callbackUrl = CommentsServer.buildGoogleCallbackUrl(commenterToken, googleToken)
                            val callbackTask = GoogleCallbackTask(callbackUrl)
                            callbackTask.start()
                            val onFinishSignal = callbackTask.onFinishSignal
                            onFinishSignal.addListener(DispatchLambda(25, task, callbackTask))
                            // The callback task is started and its listener attached here. It is
                            // then added to the parent task with false and "successive".
                            task.add(callbackTask, false, "successive")
                        }
                    } else {
                        task.errorFinish(RsError("error", "Error getting token", null as String?))
                    }
                }
            }
            28 -> {
                val task = first as IdTokenSignInTask
                val callbackTask = second as IdTokenCallbackTask
                val success = callbackTask.isSuccess
                LogUtil.logBoolean("handleSendCallbackResult: ", "SignInWithIdTokenTask", success)
                if (success) {
                    val json = callbackTask.json
                    val message = JsonUtil.getString(json, "message")
                    // A missing success flag counts as false. The error then uses the response's
                    // message, or "Error response" if there is none.
                    if (!JsonUtil.getBoolean(json, "success", false)) {
                        val errorMessage = message ?: "Error response"
                        task.errorFinish(RsError("error", errorMessage, null as String?))
                    } else {
                        log("SignInWithIdTokenTask", "downloadCommenterInfo: ...")
                        // On success the profile download mirrors branch 25. Its result is routed
                        // to id 29, which the else branch handles.
                        val commenterToken = task.commenterToken
                        val params = JsonObject(mapOf("commenterToken" to JsonValues.string(commenterToken)))
                        val server = CommentsServer
                        val selfUrl = server.selfUrl
                        val request = JsonPostTask(selfUrl, params)
                        val onFinishSignal = request.onFinishSignal
                        onFinishSignal.addListener(DispatchLambda(29, task, request))
                        val headers: Map<String, String> = server.buildBaseHeaders()
                        request.headers = headers
                        task.add(request)
                    }
                }
            }
            else -> {
                val task = first as IdTokenSignInTask
                val request = second as JsonPostTask
                val success = request.isSuccess
                LogUtil.logBoolean("handleDownloadCommenterInfoResult: ", "SignInWithIdTokenTask", success)
                if (success) {
                    val response = request.response
                    if (response is JsonObject) {
                        val result = CommenterProfileParser.parse(response)
                        if (result.success) {
                            val profile = result.value as CommenterProfile?
                            if (profile != null) {
                                // Like branch 26, the profile is stored in the task's profile
                                // field.
                                task.profile = profile
                                return Unit
                            }
                        }
                        task.errorFinish(RsError("error", "Profile missing in response", null as String?))
                    } else {
                        task.errorFinish(RsError("error", "Error getting profile", null as String?))
                    }
                }
            }
        }
        return Unit
    }
}
