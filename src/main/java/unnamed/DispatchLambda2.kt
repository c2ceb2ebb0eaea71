/*
 * Routes one shared callback type to many unrelated handlers. The caseId fixed at construction
 * picks a branch of invoke. firstArg and secondArg hold the objects that branch captured, and the
 * invoke argument holds the value supplied at call time, such as a finished-task holder, an index,
 * a record, a scope or a timestamp. Each branch casts all three to the types it expects, so an
 * instance built with arguments that do not match its caseId throws ClassCastException when
 * invoked. Most branches return Unit; cases 14, 15, 16 and 28 return a disposable, and delegating
 * cases return whatever their static handler returns.
 */
package unnamed

import kotlin.Unit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.vk.id.internal.auth.app.SilentAuthServicesProvider

import rs.core.MpLogger
import rs.core.RsError
import rs.core.p
import rs.lib.mp.spine.SpineObjectLoadTask

import yo.app.AppWindow
import yo.lib.gl.ui.app.SimpleYoGlView
import yo.lib.mp.gl.landscape.arena.ArenaEvent
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.landscape.GeoLandscapeBinding
import yo.lib.mp.model.landscape.LandscapeInfoCollection
import yo.lib.mp.model.landscape.NativeLandscapeIds
import yo.lib.mp.model.options.UiOptions
import yo.lib.mp.model.radar.CapabilitiesData
import yo.lib.mp.model.radar.CapabilitiesLoadTask
import yo.lib.mp.model.server.ml.SkyMaskInferenceServerTask
import yo.lib.mp.model.ui.GeoLandscapeBindingDialogViewModel
import yo.lib.mp.model.ui.LandscapeOrganizerResult
import yo.lib.mp.window.edit.SkyCutoutViewModel
import yo.skyeraser.activity.SkyEraserActivity

/**
 * Holds the branch selector and two captured values, all read-only, so one instance always runs
 * the same branch against the same captured objects.
 */
class DispatchLambda2(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : ComputeFunction {

    /**
     * Selects the branch for caseId and uses owner as the call-time argument. Any caseId outside
     * 0..28 reaches the else branch, which handles a landscape organizer result.
     */
    override fun invoke(owner: Any?): Any? {
        val unit = Unit
        var locationName: String? = null
        var data: CapabilitiesData? = null
        // Stays null on every early exit that follows a failed precondition, so in those cases
        // callers receive null instead of Unit.
        var returnValue: Any? = null
        when (caseId) {
            0 -> {
                val signInTask = firstArg as IdTokenSignInTask
                val downloadTask = secondArg as JsonLoadTask
                owner as ToggleOwner

                // Only a successful download goes on to read the token; when the download failed,
                // this branch leaves signInTask unfinished.
                val success = downloadTask.isSuccess
                LogUtil.logBoolean("handleDownloadCommenterTokenResult: ", "SignInWithIdTokenTask", success)

                if (success) {
                    val json = downloadTask.json
                    // A missing body or a body that is not a JSON object ends the sign-in task
                    // with an error before any field is read.
                    if (json == null || json !is kotlinx.serialization.json.JsonObject) {
                        signInTask.errorFinish(RsError("error", "Error getting token", null as String?))
                    } else {
                        val string = JsonUtils.getString(json, "commenterToken")
                        JsonUtils.getBoolean(json, "success", false)

                        if (string == null) {
                            signInTask.errorFinish(RsError("error", "No token in response", null as String?))
                        } else {
                            // The token is stored on the sign-in task before the child task is
                            // built. The child is then added as a "successive" child and started,
                            // in that order.
                            signInTask.commenterToken = string
                            val commenterTask = CommenterSignInTask(signInTask.session, string, signInTask.account)
                            signInTask.add(commenterTask, false, "successive")
                            commenterTask.start()

                            // The finish callback is attached to the child's finish signal only
                            // after start() has been called.
                            val finishCallback = TaskFinishCallback(28, signInTask, commenterTask)
                            val onFinishSignal = commenterTask.onFinishSignal
                            onFinishSignal.add(finishCallback)
                        }
                    }
                }
                return unit
            }
            1 -> {
                // Delegates directly; the static handler's result becomes the result of invoke.
                return SilentAuthServicesProvider.c(
                    firstArg as SilentAuthServicesProvider,
                    secondArg as List<*>,
                    owner as ResolveInfo
                )
            }
            2 -> {
                val downloader = firstArg as SimpleLocationInfoDownloader
                val downloadTask = secondArg as LocationInfoDownloadTask

                owner as ToggleOwner
                p("SimpleLocationInfoDownloader.onTaskFinish()")
                // The checks run in order error, then cancelled, then success, so a task that
                // reports both an error and success is logged only as an error here.
                if (downloadTask.getError() != null) {
                    p("error=" + downloadTask.getError())
                } else if (downloadTask.isCancelled()) {
                    p("cancelled")
                } else if (downloadTask.isSuccess()) {
                    val locationInfoCache = Device.current.locationInfoCache
                    val geoLocationInfo = downloadTask.info
                    // A successful task without info is treated as a broken invariant: nothing is
                    // cached and invoke returns null.
                    if (geoLocationInfo == null) {
                        Preconditions2.fail("task.info is null")
                        return returnValue
                    }
                    val request = downloadTask.request
                    // The cache entry is keyed by the request's coordinates, together with the
                    // auto-detected flag and the task timestamp.
                    locationInfoCache.put(
                        request.latitude,
                        request.longitude,
                        downloadTask.isAutoDetected,
                        downloadTask.timestamp,
                        geoLocationInfo
                    )

                    // compositeTask must exist before the home location is switched to "current";
                    // if it does not, the branch stops after the cache write and returns null.
                    if (downloader.compositeTask == null) {
                        Preconditions2.fail("compositeTask is null")
                        return returnValue
                    }
                    WeatherManager.select("#home", "current")
                    // Clearing pendingLocation marks the pending request as consumed after a
                    // successful download.
                    downloader.pendingLocation = null
                }

                // This block runs only for a task that ended with an error. Both inner paths apply
                // the same pendingLocation test, so a null pendingLocation gives a failed
                // precondition and a null return, while a set pendingLocation dispatches onFinish.
                if (downloadTask.getError() != null) {
                    if (downloadTask.isSuccess()) {
                        if (downloader.pendingLocation == null) {
                            Preconditions2.fail("pendingLocation is null")
                            return returnValue
                        }
                    } else if (downloader.pendingLocation == null) {
                        Preconditions2.fail("pendingLocation is null")
                        return returnValue
                    }

                    val locationInfo = downloader.pendingLocation
                    if (locationInfo == null) {
                        Preconditions2.fail("Required value was null.")
                        return returnValue
                    }
                    downloader.onFinish.dispatch()
                }
                returnValue = unit
                return returnValue
            }
            3 -> {
                val downloadQueue = firstArg as LocationDownloadQueue
                val downloadTask = secondArg as LocationInfoDownloadTask
                owner as ToggleOwner
                // Only removes the finished task from the queue's list; nothing else is started
                // here.
                downloadQueue.tasks.remove(downloadTask)
                return unit
            }
            4 -> {
                // Passes the captured job and view, plus the call-time value, to a static handler
                // and returns its result.
                return SimpleYoGlView.onTaskFinish(
                    firstArg as WorkerJob,
                    secondArg as SimpleYoGlView,
                    owner as ToggleOwner
                )
            }
            5 -> {
                // Hands the finished inference task and the view model to a static handler and
                // returns its result.
                return SkyCutoutViewModel.onInferenceFinish(
                    firstArg as SkyCutoutViewModel,
                    secondArg as SkyMaskInferenceServerTask,
                    owner as ToggleOwner
                )
            }
            6 -> {
                val skyEraserActivity = firstArg as SkyEraserActivity
                val resultHolder = secondArg as TaskResultHolder
                owner as ToggleOwner?

                val progressView = skyEraserActivity.progressView
                // The progress view is hidden before the result is inspected, so it is also hidden
                // on the paths that finish the activity.
                progressView.setVisibility(View.GONE)

                val openLandscapeReport = resultHolder.result as OpenLandscapeReport
                // Clears the reference to the load task once its result has been taken.
                skyEraserActivity.loadTask = null

                DebugLog.log("SkyEraserActivity", "handleOpenLandscapeResult: ok=%b", openLandscapeReport.isOk)

                val landscapeInfo = openLandscapeReport.landscapeInfo
                // A failed open or a report without landscape info closes the activity instead of
                // showing the editor.
                if (!openLandscapeReport.isOk) {
                    skyEraserActivity.finish()
                } else if (landscapeInfo == null) {
                    skyEraserActivity.finish()
                } else {
                    // wantSky is true only when the landscape has a manifest whose default view
                    // asks for sky. Without a manifest, it is false.
                    val wantSky = landscapeInfo.hasManifest && landscapeInfo.manifest.defaultView.wantSky

                    // A custom-sky or non-remote landscape is edited in place with its photo data.
                    // A remote landscape without a custom sky starts a new edit built from its id.
                    if (openLandscapeReport.isCustomSky || !openLandscapeReport.isRemote) {
                        val eraserViewModel = skyEraserActivity.viewModel
                        val editorParams = EditorParams(landscapeInfo, openLandscapeReport.photoData)
                        // A custom sky forces wantSky on. For example, isCustomSky true with
                        // wantSky false still gives true.
                        editorParams.wantSky = openLandscapeReport.isCustomSky || wantSky
                        eraserViewModel.landscapeState = editorParams
                    } else {
                        val eraserViewModel = skyEraserActivity.viewModel
                        val editorParams = EditorParams()
                        editorParams.landscapeInfo = landscapeInfo
                        editorParams.isNew = true
                        // The landscape id is passed through Uri.parse and back to text to form
                        // the editor's landscape URI.
                        editorParams.landscapeUri = Uri.parse(landscapeInfo.id).toString()
                        editorParams.wantSky = wantSky
                        eraserViewModel.landscapeState = editorParams
                    }

                    // The report is stored on the activity before showEditor() runs.
                    skyEraserActivity.landscapeResult = openLandscapeReport
                    skyEraserActivity.showEditor()
                }
                return unit
            }
            7 -> {
                return SkyMaskInferenceServerTask.onRequestFinish(
                    firstArg as InferenceRequest,
                    secondArg as SkyMaskInferenceServerTask,
                    owner as ToggleOwner
                )
            }
            8 -> {
                val snowmanPanel = firstArg as SnowmanPanel
                val gameController = secondArg as GameController
                owner as StationsEvent
                // Hides the panel, then resets the stored timestamp under the
                // "snowman_build_timestamp" key in the game options.
                snowmanPanel.setVisible(false)
                gameController.getGame().getOptions().resetTimestamp("snowman_build_timestamp")
                return unit
            }
            9 -> {
                return SpineObjectLoadTask.onChildFinish(
                    firstArg as SpineObjectLoadTask,
                    secondArg as SpineLoader,
                    owner as ToggleOwner
                )
            }
            10 -> {
                val chainOwner = firstArg as ChainOwner
                val chainLink = secondArg as ChainLink
                owner as ToggleOwner
                // Registers the captured link in the owner's registry and does nothing else.
                chainOwner.getRegistry().register(chainLink)
                return unit
            }
            11 -> {
                // owner is an index into the captured list; an index out of range throws before
                // any work is done.
                val list = firstArg as List<*>
                val menuHolder = secondArg as MushroomHolder
                owner as Int

                val surpriseItem = list[owner] as SurpriseItem
                val str = surpriseItem.id

                // The "menu_surprise" action is logged for every pick, before dispatch, and only
                // when a tracker is available.
                val hashMap = HashMap<String, String>()
                hashMap["name"] = "menu_surprise"
                val analytics = Analytics.tracker
                if (analytics != null) {
                    analytics.logEvent("action", hashMap)
                }

                // The hashCode switch narrows the candidates and equals confirms the exact id. A
                // string whose hash matches but whose text differs falls through to the generic
                // task below.
                when (str.hashCode()) {
                    -1414159825 -> {
                        if (str.equals("amelie")) {
                            val activity = menuHolder.getMainActivity()
                            val threadQueue = activity.getMainThreadQueue()
                            // These ids post the same kind of task that the generic path builds,
                            // with the id as its argument, and then return early.
                            val activityTask = ActivityTask(4, activity, "amelie")
                            val queue = threadQueue as MainThreadQueue
                            queue.post(activityTask)
                            return unit
                        }
                    }
                    -1274701090 -> {
                        if (str.equals("fiesta")) {
                            val activity = menuHolder.getMainActivity()
                            val threadQueue = activity.getMainThreadQueue()
                            val activityTask = ActivityTask(4, activity, "fiesta")
                            val queue = threadQueue as MainThreadQueue
                            queue.post(activityTask)
                            return unit
                        }
                    }
                    -1093853434 -> {
                        if (str.equals("fillwords")) {
                            // Opens an external page with a VIEW intent from the host activity;
                            // host activity is required for this.
                            val hostActivity = menuHolder.getMainActivity().requireHostActivity()
                            val intent = Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://redirect.appmetrica.yandex.com/serve/98731354010690882")
                            )
                            try {
                                hostActivity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // A missing handler for the link only shows a short error.
                                Toast.makeText(hostActivity, Localizer.translate("Error"), Toast.LENGTH_SHORT).show()
                            } catch (e: Exception) {
                                // Any other launch failure is reported and not rethrown, so the
                                // code that follows still runs.
                                ErrorReporter.report(e)
                            }

                            // The tap event is logged after the launch attempt, whether or not the
                            // launch succeeded.
                            val hashMap2 = HashMap<String, String>()
                            hashMap2["name"] = "fillwords_menu_item_tap"
                            val analytics2 = Analytics.tracker
                            if (analytics2 != null) {
                                analytics2.logEvent("action", hashMap2)
                            }
                            return unit
                        }
                    }
                    -990123950 -> {
                        if (str.equals("snow_globus")) {
                            val hostActivity2 = menuHolder.getMainActivity().requireHostActivity()
                            val intent2 = Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.snowglobus.android")
                            )
                            try {
                                // Same launch handling as the previous branch, but no extra
                                // analytics event is logged.
                                hostActivity2.startActivity(intent2)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(hostActivity2, Localizer.translate("Error"), Toast.LENGTH_SHORT).show()
                            } catch (e: Exception) {
                                ErrorReporter.report(e)
                            }
                            return unit
                        }
                    }
                    394668909 -> {
                        if (str.equals("football")) {
                            val activity2 = menuHolder.getMainActivity()
                            val threadQueue2 = activity2.getMainThreadQueue()
                            // Posts a different action type instead of the generic task.
                            val activityAction = ActivityAction(1, activity2)
                            val queue2 = threadQueue2 as MainThreadQueue
                            queue2.post(activityAction)
                            return unit
                        }
                    }
                }

                // The generic task is posted only for ids that have no dedicated branch above (each
                // of those returns).
                val activity3 = menuHolder.getMainActivity()
                val threadQueue3 = activity3.getMainThreadQueue()
                val activityTask = ActivityTask(4, activity3, str)
                val queue3 = threadQueue3 as MainThreadQueue
                queue3.post(activityTask)
                return unit
            }
            12 -> {
                val radarViewModel = firstArg as RadarViewModel
                val radarFrame = secondArg as RadarFrame
                val number = owner as Int

                // A frame job is launched only while the model is active and the number is
                // non-zero; 0 is ignored.
                if (radarViewModel.isActive && number != 0) {
                    Objects2.launch(radarViewModel.scope, null, FrameSelectJob(number, radarViewModel, radarFrame, null), 3)
                }
                return unit
            }
            13 -> {
                val radarViewModel = firstArg as RadarViewModel
                val capabilitiesLoadTask = secondArg as CapabilitiesLoadTask
                owner as ToggleOwner

                // The loading indicator is hidden first, whatever the outcome.
                radarViewModel.loadingIndicator.hide()
                val result = capabilitiesLoadTask.result
                // data remains null when the result or its capabilities are missing, so a failed
                // load clears state.capabilities.
                if (result != null) {
                    val capabilities = result.capabilities
                    if (capabilities != null) {
                        data = capabilities.capabilitiesData
                    }
                }
                radarViewModel.state.capabilities = data
                // update() runs after the new capabilities are in state, so it sees the new value.
                radarViewModel.update()
                return unit
            }
            14 -> {
                val scope = firstArg as TaskScope
                val node = secondArg as StateNode
                owner as EffectScope?

                Objects2.launch(scope, null, ScopeJob(node, null), 1)
                return NoOpDisposable()
            }
            15 -> {
                val node = firstArg as StateNode
                val child = secondArg as StateNode
                owner as EffectScope?

                node.children.add(child)
                return DisposeAction(2, node, child)
            }
            16 -> {
                val node = firstArg as StateNode
                val nodeListener = secondArg as NodeListener
                owner as EffectScope?

                return DisposeAction(3, node, nodeListener)
            }
            17 -> {
                val settings = firstArg as ProfileSettings
                val key = secondArg as String
                val value = owner as String

                val profileProperty = settings.profileProperty
                // Disposed settings are ignored. isUpdating is raised for the duration of the
                // writes and lowered at the end.
                if (!settings.isDisposed) {
                    settings.isUpdating = true

                    val profileState = profileProperty.state

                    // When the active profile is not "custom" yet, the custom profile is first
                    // seeded from the current property values, so switching keeps those values.
                    if (profileState.value != "custom") {
                        val profileEditor = ProfileStore.edit("custom")
                        val properties = settings.propertyGroup.properties
                        val size = properties.size

                        for (i in 0 until size) {
                            val property = properties[i] as SettingProperty

                            val propertyKey = property.key
                            // The pressure level is kept out of params and is written only through
                            // setPressureLevel.
                            if (propertyKey != "pressureLevel") {
                                val propertyState = property.state
                                val propertyValue = propertyState.value
                                // Each value is cast to String; a non-string property value throws
                                // at this point.
                                profileEditor.params[propertyKey] = propertyValue as String
                                profileEditor.onChange.dispatch()
                            }

                            // The pressure level is copied on every pass over the properties
                            val pressureProperty = settings.findProperty("pressureLevel") as SettingProperty
                            val pressureState = pressureProperty.state
                            val pressureValue = pressureState.value
                            profileEditor.setPressureLevel(pressureValue as String)
                        }
                        // The seeded custom profile is committed before the active profile is
                        // switched.
                        profileEditor.commit()
                    }

                    // After the switch, only the changed key is written. For example, key
                    // "pressureLevel" goes through setPressureLevel, while any other key is put
                    // into params and onChange is dispatched.
                    profileProperty.state.setValue("custom")
                    val newProfileEditor = ProfileStore.edit("custom")

                    if (key == "pressureLevel") {
                        newProfileEditor.setPressureLevel(value)
                    } else {
                        newProfileEditor.params[key] = value
                        newProfileEditor.onChange.dispatch()
                    }
                    newProfileEditor.commit()
                    settings.isUpdating = false
                }
                return unit
            }
            18 -> {
                val frameTicker = firstArg as FrameTicker
                val computeFunction = secondArg as ComputeFunction
                owner as Long

                // Reads the time accumulated since the last call and resets it to zero. For
                // example, with 0.25 stored, the function receives 0.25 and the ticker restarts
                // from 0. The owner timestamp is not used here.
                val elapsedTime = frameTicker.accumulatedTime
                frameTicker.accumulatedTime = 0.0f

                computeFunction.invoke(elapsedTime)
                return unit
            }
            19 -> {
                val tickListener = firstArg as TickListener
                val viewInvalidator = secondArg as ViewInvalidator
                owner as RsTimer

                // The listener ticks before the view is invalidated, so the redraw reflects the
                // tick.
                tickListener.onTick()
                viewInvalidator.invalidate()
                return unit
            }
            20 -> {
                val scriptSequence = firstArg as ScriptSequence
                val scriptRunner = secondArg as ScriptRunner
                owner as StationsEvent?

                if (!scriptSequence.isCancelled) {
                    // A cancelled sequence does not report an exit to the runner.
                    scriptRunner.exited()
                }
                return unit
            }
            21 -> {
                val arenaFactory = firstArg as ArenaFactory
                val boneFrame = secondArg as BoneFrame
                owner as ArenaEvent

                val landscapeContext = arenaFactory.arena
                // Both characters' running scripts are stopped before the new one starts. The sled
                // sequence runs only on grandpa.
                landscapeContext.getGrandpa().stopScripts()
                landscapeContext.getGrandma().stopScripts()
                val grandpa = landscapeContext.getGrandpa()

                val sledScript = NamedScript("ScriptGrandpaGrandmaSledSequence")
                // frame is set to BoneFrames.DEFAULT and then overwritten, so the captured
                // boneFrame is the frame the script uses.
                sledScript.frame = BoneFrames.DEFAULT
                sledScript.mode = 4
                sledScript.speed = 0.4f
                sledScript.frame = boneFrame
                sledScript.repeatCount = 1

                grandpa.runScript(sledScript)
                return unit
            }
            22 -> {
                val alertController = firstArg as AlertController
                val requestString = secondArg as String
                val toggleOwner = owner as ToggleOwner

                val action = toggleOwner.getTask()
                // The owner's task must be a WeatherCacheLoadTask; any other task type throws.
                val record = (action as WeatherCacheLoadTask).record

                val alertTitle = alertController.alertTitle
                if (!alertController.isDisposed) {
                    // The title is cleared first, so it stays empty when the record or the report
                    // is missing.
                    alertTitle.setValue(null)

                    if (record == null) {
                        AnimationEventHandler.warn("record is null")
                    } else {
                        val currentRecord = record as CurrentWeatherRecord
                        val alertReport = currentRecord.alertReport

                        val alerts = if (alertReport != null) alertReport.alerts else null
                        var foundAlert: WeatherAlert? = null
                        if (alertReport != null && alerts != null) {
                            val iterator = alerts.iterator()
                            while (iterator.hasNext()) {
                                val element = iterator.next() as WeatherAlert
                                // The first alert whose id equals the requested id is selected.
                                // With no match, selectedAlert is null.
                                if (element.getId().equals(requestString)) {
                                    foundAlert = element
                                    break
                                }
                            }
                        }

                        alertController.selectedAlert = foundAlert

                        val reportView = alertController.reportView
                        // The report view receives the report even when it is null.
                        reportView.setReport(alertReport)

                        if (alertReport != null) {
                            val header = alertReport.header
                            alertTitle.setValue(if (header != null) header.text else null)

                            val alertStates = WeatherManager.alertStates
                            val selectedAlert = alertController.selectedAlert
                            // When a report is present, the requested alert must exist. If it does
                            // not, invoke returns null after the title has been set.
                            if (selectedAlert == null) {
                                Preconditions2.fail("Required value was null.")
                                return returnValue
                            }

                            val alertState = alertStates.getState(selectedAlert)
                            // The seen and changed flags are raised only the first time; the state
                            // is then applied and all alert states are saved.
                            if (!alertState.isSeen) {
                                alertState.isSeen = true
                                alertState.isChanged = true
                                alertState.apply()
                            }
                            alertState.apply()
                            alertStates.save()
                        } else {
                            AnimationEventHandler.warn("alertReport is null")
                        }
                    }
                }
                returnValue = unit
                return returnValue
            }
            23 -> {
                val cacheLoadTask = firstArg as WeatherCacheLoadTask
                val weatherCache = secondArg as WeatherCache
                owner as ToggleOwner

                // Looks the request up in the cache. A hit completes the load unless it was
                // cancelled, and a miss fails a precondition and returns null.
                val record = weatherCache.getRecord(cacheLoadTask.request, false)
                if (record != null) {
                    cacheLoadTask.record = record
                    if (!cacheLoadTask.isCancelled()) {
                        cacheLoadTask.done()
                    }
                    returnValue = unit
                } else {
                    Preconditions2.fail("Required value was null.")
                }
                return returnValue
            }
            24 -> {
                val weatherLoadTask = firstArg as WeatherLoadTask
                val cacheLoadTask = secondArg as WeatherCacheLoadTask
                owner as ToggleOwner

                // A cancelled load does nothing further and still returns Unit.
                if (!weatherLoadTask.isCancelled()) {
                    val record = cacheLoadTask.record
                    val weatherRequest = weatherLoadTask.request

                    record.toString()
                    if (record != null) {
                        // isUpdated starts as the record's freshness check against the request's
                        // maxAge.
                        var isUpdated = record.isUpdated(weatherRequest.maxAge)

                        // A non-zero downloadDelay also counts a recent record as fresh. For
                        // example, with download time 1,000, delay 60,000 and now 30,000, 30,000 <
                        // 61,000, so isUpdated becomes true.
                        if (!isUpdated && weatherRequest.downloadDelay != 0L) {
                            val downloadGmt = record.getDownloadGmt()
                            if (!Time.isNaN(downloadGmt) && Time.now() < downloadGmt + weatherRequest.downloadDelay) {
                                isUpdated = true
                            }
                        }

                        // Even with forceUpdate set, a record downloaded less than 5,000 ms ago
                        // ends the load without a download. For example, now minus download time
                        // of 3,000 finishes here.
                        if (weatherRequest.forceUpdate && Time.now() - record.getDownloadGmt() < 5000L) {
                            weatherLoadTask.done()
                            return unit
                        }

                        // A fresh, error-free record ends the load. A maxAge of 0 never takes this
                        // exit, so that request always reaches the download path.
                        if (isUpdated && record.error == null && weatherRequest.maxAge != 0L) {
                            weatherLoadTask.done()
                            return unit
                        }
                    }

                    // With no connection, the load ends with a "noConnection" error instead of
                    // starting a download.
                    if (!CoroutineUtils.isConnected()) {
                        weatherLoadTask.errorFinish(RsError("noConnection", "No connection", null as String?))
                    } else {
                        val maxAge = weatherRequest.maxAge
                        val weatherError = record?.error
                        Time.now()
                        record.toString()
                        weatherError.toString()

                        p("WeatherLoadTask.downloadWeather(), request=$weatherRequest")
                        val myTimeoutMs = weatherLoadTask.timeoutMs

                        if (myTimeoutMs != 0L) {
                            if (myTimeoutMs == 0L) {
                                RemoteExceptionLogger.logError("myTimeoutMs is 0")
                                return returnValue
                            }
                            // The timeout timer is started only when timeoutMs is non-zero, and it
                            // starts before the download begins.
                            val rsTimer = weatherLoadTask.timeoutTimer.value as RsTimer
                            rsTimer.start()
                        }

                        // The download task's progress and finish signals are wired to the load
                        // task and it is stored as downloadTask before start(), so no signal
                        // emitted after starting is missed.
                        val weatherDownloadTask = WeatherRequest(weatherRequest)
                        weatherDownloadTask.setName("WeatherDownloadTask from WeatherLoadTask, requestId=" + weatherRequest.requestId)
                        weatherDownloadTask.onProgressSignal.add(weatherLoadTask.onDownloadProgress)
                        weatherDownloadTask.onFinishSignal.add(weatherLoadTask.onDownloadFinish)
                        weatherLoadTask.downloadTask = weatherDownloadTask
                        weatherDownloadTask.start()
                    }
                }
                returnValue = unit
                return returnValue
            }
            25 -> {
                val str = firstArg as String
                val computeFunction = secondArg as ComputeFunction
                val weatherRecord = owner as CacheRecord?

                val isSelectedLocation = WeatherManager.traceLocationId == str
                if (isSelectedLocation) {
                    val weatherDesc: String
                    if (weatherRecord != null) {
                        val infoById = LocationInfoFactory.getInfo(weatherRecord.locationId)
                        if (infoById != null) {
                            locationName = infoById.getName()
                        }
                        // The log text is the location's name followed by its id in parentheses;
                        // the name stays null when no info is found for the id.
                        weatherDesc = AnimationEventHandler.concat(locationName, " (", weatherRecord.locationId, ")")
                    } else {
                        weatherDesc = "null"
                    }
                    p("transient weather result is $weatherDesc")
                }

                computeFunction.invoke(weatherRecord)
                return unit
            }
            26 -> {
                val computeFunction = firstArg as ComputeFunction
                val weatherRecordFirst = secondArg as CacheRecord?
                val weatherRecordSecond = owner as CacheRecord?

                if (weatherRecordSecond != null && weatherRecordSecond.isUpdated(-1L)) {
                    computeFunction.invoke(weatherRecordSecond)
                } else {
                    if (weatherRecordFirst != null && weatherRecordFirst.isValid && !weatherRecordFirst.isExpired()) {
                        if (weatherRecordFirst.downloadTime != null) {
                            computeFunction.invoke(weatherRecordFirst)
                            return unit
                        }
                        // A valid record without a download time is only warned about and then
                        // skipped for the next candidate.
                        AnimationEventHandler.warn("record.getDownloadTime() is null")
                    }

                    if (weatherRecordSecond != null && weatherRecordSecond.isValid && !weatherRecordSecond.isExpired()) {
                        if (weatherRecordSecond.downloadTime != null) {
                            computeFunction.invoke(weatherRecordSecond)
                            return unit
                        }
                        AnimationEventHandler.warn("record.getDownloadTime() is null")
                    }

                    if (weatherRecordFirst?.downloadTime != null) {
                        computeFunction.invoke(weatherRecordFirst)
                    } else {
                        computeFunction.invoke(null)
                    }
                }
                return unit
            }
            27 -> {
                val weatherUpdater = firstArg as WeatherUpdater
                val weatherRecordFirst = secondArg as CacheRecord?
                val weatherRecordSecond = owner as CacheRecord?

                if (weatherUpdater.isRunning) {
                    var selectedRecord = weatherRecordFirst
                    // The second record replaces the first only when it is updated; otherwise the
                    // first record is used even if it is null.
                    if (weatherRecordSecond != null && weatherRecordSecond.isUpdated(-1L)) {
                        selectedRecord = weatherRecordSecond
                    }

                    if (selectedRecord == null) {
                        weatherUpdater.log("WeatherUpdater, best-record is null")
                        weatherUpdater.finish()
                    } else {
                        val currentTime = Time.now()
                        val downloadGmt = selectedRecord.getDownloadGmt()
                        // The next update time is the update interval converted to milliseconds
                        // plus the download time. For example, 1,800 s with download time
                        // 1,000,000 gives 2,800,000.
                        var nextUpdateTime = CacheRecord.getUpdateIntervalSec(selectedRecord.weatherType) * 1000L + downloadGmt
                        var needsUpdate = selectedRecord.isUpdated(-1L)

                        if (!needsUpdate) {
                            val request = weatherUpdater.request
                            // A stale record still counts as updated while inside downloadDelay,
                            // and the deferral target becomes the download time plus the delay.
                            if (request.downloadDelay != 0L && !Time.isNaN(downloadGmt)) {
                                val request2 = weatherUpdater.request
                                nextUpdateTime = downloadGmt + request2.downloadDelay
                                if (currentTime < nextUpdateTime) {
                                    weatherUpdater.log("WeatherUpdater, updated is true because of downloadDelay")
                                    needsUpdate = true
                                }
                            }
                        }

                        if (needsUpdate) {
                            // A zero download time fails a precondition and returns null instead
                            // of scheduling a timer.
                            if (downloadGmt == 0L) {
                                Preconditions2.fail("downloadGmt is NaN")
                                return returnValue
                            }
                            // Defers by the time still remaining. For example, target 2,800,000
                            // with now 2,500,000 sets a 300,000 ms delay and restarts the timer.
                            val timeDifference = nextUpdateTime - currentTime
                            weatherUpdater.log("WeatherUpdate, Deferring because bestWeatherRecord is updated, delay=${timeDifference / 1000L} sec, bestWeatherRecord.locationId=${selectedRecord.locationId}")

                            val timer = weatherUpdater.getTimer()
                            timer.setDelay(timeDifference)

                            val timer2 = weatherUpdater.getTimer()
                            timer2.restart()
                        } else {
                            // A record that is neither updated nor inside the delay window is
                            // applied at once.
                            weatherUpdater.applyRecord(selectedRecord)
                        }
                    }
                }
                returnValue = unit
                return returnValue
            }
            28 -> {
                val viewAttacher = firstArg as ViewAttacher
                val view = secondArg as View
                owner as EffectScope?

                viewAttacher.attach(view)
                return DisposeAction(4, viewAttacher, view)
            }
            else -> {
                val mainActivity = firstArg as MainActivity
                // The follow-up function is optional; it receives the organizer result after the
                // block below, on every path.
                val computeFunction = secondArg as ComputeFunction?
                val result = owner as LandscapeOrganizerResult

                val yoModel = YoModel.INSTANCE
                val landscapeManager = yoModel.landscapeManager

                // Result codes that hand the work to another component leave this block early
                run organizer@{
                    // Code 14 posts a task and leaves the block. Codes 15 and 16 perform an action
                    // and continue. Codes 17 to 19 open a page editor, or leave the block when an
                    // edit is already running.
                    when (result.resultCode) {
                        14 -> {
                            val threadQueue = mainActivity.getMainThreadQueue()
                            val navigateToStuff = ActivityTask(3, mainActivity, result)
                            val queue = threadQueue as MainThreadQueue
                            queue.post(navigateToStuff)
                            return@organizer
                        }
                        15 -> {
                            mainActivity.perform(PrimaryAction.instance)
                        }
                        16 -> {
                            mainActivity.perform(SecondaryAction.instance)
                        }
                        17 -> {
                            val controller = mainActivity.getEditController()
                            if (controller.isRunning()) return@organizer

                            val horizonPage = controller.horizonPage
                            val pageEditorTask = EditPageCallback(mainActivity, 0)
                            controller.editPage(horizonPage, null, pageEditorTask)
                        }
                        18 -> {
                            val controller = mainActivity.getEditController()
                            if (controller.isRunning()) return@organizer

                            val panPage = controller.panPage
                            val pageEditorTask = EditPageCallback(mainActivity, 1)
                            controller.editPage(panPage, null, pageEditorTask)
                        }
                        19 -> {
                            val controller = mainActivity.getEditController()
                            if (controller.isRunning()) return@organizer

                            val skyEdgePage = controller.skyEdgePage
                            val pageEditorTask = EditPageCallback(mainActivity, 2)
                            controller.editPage(skyEdgePage, result.landscapeId, pageEditorTask)
                        }
                    }

                    val locationId = LocationManager.getLocation(yoModel).locationId
                    val landscapeId = result.selectedLandscapeId
                    val selectedLandscapeId = landscapeManager.selectedLandscapeId

                    val geoLandscapeBinding = GeoLandscapeBinding.INSTANCE.read(locationId)

                    // The landscape to apply is the result's selection when present; otherwise it
                    // is the current selection.
                    val targetLandscapeId = if (landscapeId == null) selectedLandscapeId else landscapeId

                    val toPromptBinding: Boolean
                    // A binding prompt is considered only for "#home" while the location manager
                    // is enabled.
                    if (locationId == "#home" && yoModel.locationManager.isEnabled()) {
                        val isLandscapeChange = landscapeId != null && selectedLandscapeId != landscapeId
                        val isSameBinding = geoLandscapeBinding == result.geoLandscapeBinding
                        val bindingChanged = !isSameBinding

                        // The prompt timeout is 60,000 ms when the rd flag is set and 300,000 ms
                        // otherwise.
                        val timeout = if (MpLogger.INSTANCE.rd) 60000L else 300000L
                        val currentTime = Time.now()
                        val elapsed = currentTime - UiOptions.lastGeoLandscapeBindingRequestTimestamp

                        var timedOut = elapsed > timeout

                        // A NaN timestamp starts the clock now and suppresses the prompt for this
                        // call.
                        if (Time.isNaN(UiOptions.lastGeoLandscapeBindingRequestTimestamp)) {
                            UiOptions.lastGeoLandscapeBindingRequestTimestamp = Time.now()
                            timedOut = false
                        }

                        // The prompt needs a real landscape change, an unchanged binding and an
                        // expired timeout. For example, an elapsed time of 400,000 against 300,000
                        // qualifies.
                        toPromptBinding = isLandscapeChange && isSameBinding && timedOut
                        p("bindingPromptTimeout=$elapsed, isLandscapeChange=$isLandscapeChange, isBindingChange=$bindingChanged, isBindingTimeout=$timedOut, toPromptBinding=$toPromptBinding")
                    } else {
                        toPromptBinding = false
                    }

                    // Applies the chosen landscape and binding before seen-tracking, reload
                    // marking and any dialog.
                    mainActivity.applyLandscape(targetLandscapeId, result.geoLandscapeBinding)

                    if (landscapeId != null) {
                        val resolvedId = landscapeManager.resolveLandscapeId(landscapeId)
                        Preferences.update(true)

                        // Only native landscape ids are recorded as seen. The seen map is
                        // invalidated only the first time an id is marked.
                        if (NativeLandscapeIds.isNative(resolvedId)) {
                            val seenLandscapes = Preferences.seenLandscapes
                            val seenIds = LandscapeSeenMap.seenIds

                            val currentVal = seenIds[resolvedId]
                            if (currentVal != true) {
                                seenIds[resolvedId] = true
                                seenLandscapes.invalidate()
                            }
                        }
                    }

                    if (result.isLandscapeModified) {
                        val landscapeInfo = LandscapeInfoCollection.getOrNull(targetLandscapeId)
                        // A modified landscape is marked for reload if it is in the collection;
                        // unknown ids are skipped.
                        landscapeInfo?.setReloadPending(true)
                    }

                    // A popup is requested only when no prompt, unlock, creation or active dialog
                    // is in the way; mainActivity must be an AdActivity here.
                    if (!toPromptBinding && !result.isLandscapeUnlocked && !result.isLandscapeCreated && mainActivity.getDialogs().activeDialog == null) {
                        val popupAdController = (mainActivity as AdActivity).popupAdController
                        popupAdController?.requestShow()
                    }

                    mainActivity.refresh(true)
                    // The view is refreshed first; then either the binding dialog is shown with
                    // the result's binding preselected, or the activity resumes.
                    if (toPromptBinding) {
                        val viewModel = GeoLandscapeBindingDialogViewModel(locationId)
                        viewModel.selectedId.setValue(result.geoLandscapeBinding)

                        val appWindow = mainActivity.getAppWindow()
                        val callbackFunction = MainActivityCallback(mainActivity, 12)
                        val dialog = GeoLandscapeBindingDialog(viewModel, (appWindow as AppWindow).getActivity()).create()

                        dialog.setOnDismissListener(DismissListener(1, callbackFunction, viewModel))
                        dialog.show()
                    } else {
                        mainActivity.resume()
                    }
                }

                // Runs after the labeled block, so early exits from that block still reach the
                // follow-up function.
                computeFunction?.invoke(result)
                return unit
            }
        }
    }
}
