/*
 * Runs one action chosen by taskId on target, which each case casts to the type it expects; a
 * target of the wrong type fails with ClassCastException. Most cases act for their side effect and
 * return Unit. Others return a value: loaded data, a resolved dependency, a name-keyed map, a
 * descriptor, a buffer or a new button. Any taskId not matched by 0 to 28, including negatives,
 * falls to the subscription-offer case. Case 28 handles a radar tile from start to end: it
 * authenticates if needed, fetches the tile, may redraw it, stores the result and calls the task's
 * callback.
 */
package unnamed

import kotlin.Unit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build

import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState
import com.vk.id.onetap.xml.OneTapBottomSheet

import java.util.Collections

import kotlinx.serialization.SerializationException
import okio.buffer
import kotlinx.serialization.descriptors.SerialDescriptor

import rs.core.severe

import yo.host.ui.options.NotificationSettingsActivity
import yo.lib.mp.model.LocationLandscapeUtil
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.ad.NativeSplashAdOwner
import yo.lib.mp.model.radar.AuthenticationData
import yo.lib.mp.window.edit.NativePickPhotoPage

class TaskDispatcher2(val target: Any?, val taskId: Int) : bp1 {
    override fun invoke(): Any? {
        return when (taskId) {
            0 -> {
                val view = target as PendingRequestHolder
                view.pendingRequest = null
                Unit
            }
            1 -> {
                val controller = target as LandscapeListController
                val items = controller.listModel.items as List<*>
                val size = items.size
                // Only items that already have a failLoadTick are refreshed. The tick is
                // reformatted from the current time in the location's time zone, and only that row
                // is re-bound through notifyItemChanged(i).
                for (i in 0 until size) {
                    val r = items[i] as? LandscapeItem
                    if (r != null && r.failLoadTick != null) {
                        val info = LocationInfoCache.get(r.locationId)
                        val formatter = Moment.instance()
                        r.failLoadTick = MomentFormatter.format(
                            formatter,
                            TimeUtil.toLocalTime(System.currentTimeMillis(), info.getTimeZone()),
                            true
                        )
                        controller.adapter.notifyItemChanged(i)
                    }
                }
                Unit
            }
            2 -> {
                val f = target as AnimatedPanel
                val animator = f.animator
                // The animator is cancelled only if it exists and is running; otherwise nothing
                // happens.
                if (animator != null && animator.isRunning()) {
                    animator.cancel()
                }
                Unit
            }
            3 -> {
                val o = target as RefreshablePanel
                // Layout is invalidated before content.
                o.invalidateLayout()
                o.invalidateContent()
                Unit
            }
            4 -> {
                val s = target as StarAnimation
                // The offset scales with the landscape vector scale: a scale of 2.0 gives an
                // offsetY of -60.0. The duration is fixed at 1500.0 before start.
                s.offsetY = s.landscapeView.getLandscapeVectorScale() * -30.0f
                s.isAnimating = true
                s.duration = 1500.0f
                s.start()
                Unit
            }
            5 -> {
                val view = target as RepositoryOwner
                val v = view.model
                val U52 = v.repository.invoke()
                // The repository is invoked on each call, and each result is wrapped in a new
                // LoadedData.
                LoadedData(U52)
            }
            6 -> {
                val s = target as DependencyProvider
                Dependencies.resolve(s.invoke()) as ResolvedDependency
            }
            7 -> {
                val result = target as FieldRegistry
                // Only entries whose descriptor has no parent are kept, keyed by name. A null name
                // fails checkNotNull, and when two top-level entries share a name the later one
                // overwrites the earlier.
                val groupingResult = HashMap<String, Any?>()
                val entries = result.entries
                val count = entries.size()
                for (i in 0 until count) {
                    val entry = entries.get(i)
                    val descriptor = entry.descriptor
                    if (descriptor.getParent() == null) {
                        val name = checkNotNull(descriptor.getName())
                        groupingResult[name] = entry
                    }
                }
                groupingResult
            }
            8 -> {
                val view = target as ClickableButton
                val pr = view.requireStage().theme.version
                // The theme is reapplied only when the stage's version differs from the one the
                // button last stored, so repeated calls without a theme change do nothing.
                if (view.themeVersion != pr) {
                    view.themeVersion = pr
                    view.onThemeChanged()
                }
                Unit
            }
            9 -> {
                val t = target as NativePickPhotoPage
                NativePickPhotoPage.provideValue(t)
            }
            10 -> {
                val s = target as NativeSplashAdOwner
                NativeSplashAdOwner.provideValue(s)
            }
            11 -> {
                val w = target as LandscapeNotifier
                // The notifier is reset before the location's landscapes are marked as notified.
                LandscapeNotifier.reset()
                LocationLandscapeUtil.markAllLandscapesNotified(w.locationId)
                Unit
            }
            12 -> {
                val m = target as DeferredAction
                m.execute()
                Unit
            }
            13 -> {
                val i = target as NotificationSettingsActivity.SettingsFragment
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // open the app's notification settings screen instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    i.permissionLauncher.requestPermissions(
                        1,
                        arrayOf("android.permission.POST_NOTIFICATIONS"),
                        i.permissionCallback
                    )
                } else {
                    val p6 = i.requireActivity()
                    ValueWrapper.openAppNotificationSettings(p6)
                }
                Unit
            }
            14 -> {
                val task = target as TransitionController
                task.animator?.cancel()
                Unit
            }
            15 -> {
                val view = target as OneTapBottomSheet
                OneTapBottomSheet.c(view)
            }
            16 -> {
                val view = target as d55
                OneTapBottomSheetAnalytics.e(view)
            }
            17 -> {
                val t = target as OneTapBottomSheetState
                OneTapBottomSheetKt.f(t)
            }
            18 -> {
                val n = target as FlagSet
                n.set(
                    "activity",
                    true
                )
                Unit
            }
            19 -> {
                val p = target as ScheduledTask
                p.execute()
                Unit
            }
            20 -> {
                val l = target as PaidFeatureDialogImpl
                l.dialog.cancel()
                Unit
            }
            21 -> {
                val group = target as ScriptedGroup
                // An IdleScript starts only for a group that is not disposed and has no script, so
                // a running script is never replaced.
                if (!group.isDisposed() && group.getScript() == null) {
                    group.runScript(IdleScript())
                }
                Unit
            }
            22 -> {
                val p4 = target as SceneController
                p4.update()
                Unit
            }
            23 -> {
                val b = target as PolymorphicSerializerHolder
                // The descriptor is built with no element descriptors and is then paired with the
                // holder's base class.
                val c = SerializerFactory.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicSerializerRef.kind, arrayOf<SerialDescriptor>(), MultiCallbackLambda(b, 9))
                return SerializerFactory.withContext(c, b.baseClass)
            }
            24 -> {
                val uuidGenerator = target as UuidGenerator
                ProcessDataManagerImpl.c(uuidGenerator)
            }
            25 -> {
                val hx = target as hx3
                val source = hx.b.source()
                val v = te(source, hx, 1)
                v.buffer()
            }
            26 -> {
                val p5 = target as ButtonFactory
                val r = p5.getView().requireStage() as RsStage
                val r2 = r.getUiManager().getDpiScale()
                // Sizes scale with the dpi scale. For example, a scale of 2.0 gives padding 8.0,
                // border 2.0 and a minimum touch size of 100.0, while minimum width and height
                // stay 0.
                val it = RsFlatButton()
                it.setName("RsButtonTransparent")
                it.initSkin()
                it.autoSize = true
                it.setColor(0)
                it.setPressedEffect("alpha")
                it.setHoverEffect("color")
                it.setPadding(4.0f * r2)
                it.setBorderWidth(1.0f * r2)
                it.setMinWidth(0.0f)
                it.setMinHeight(0.0f)
                it.minTouchSize = 50.0f * r2
                it
            }
            27 -> {
                val m3 = target as PullRefreshHandler
                val yandexPromoModel = m3.model
                // A load starts only when the loader is not already loading, so a repeated pull
                // does not start a second request.
                if (!((yandexPromoModel.weatherLoader as WeatherLoader).getState() as LoaderState).isLoading()) {
                    HashMap<String, Any?>().put("name", "pull_update_weather")
                    (yandexPromoModel.weatherLoader as WeatherLoader).load()
                }
                Unit
            }
            28 -> {
                val l5 = target as RadarTileLoadTask
                val p6 = l5.params as TileLoadParams
                val forecaTiles = p6.tileLoader as ForecaTileLoader
                val pair = (l5.tileKey as TileKey).tile
                val tileColumn = pair.column
                val tileRow = pair.row
                val tileZoom = pair.zoom
                val modelMoment = (l5.timeInfo as TileTime).time
                val forecaLayerState = l5.layerName as String
                var result: ByteArray? = null
                run load@{
                    // Authentication runs only when the stored data is not valid. A failed or
                    // throwing attempt leaves result null and skips the fetch.
                    if (!YoModel.radar.isAuthenticationDatValid()) {
                        val authenticated = try {
                            forecaTiles.authenticate()
                        } catch (e: SerializationException) {
                            if (DebugFlags.isDebug) {
                                severe(e)
                                // In debug builds a SerializationException makes invoke return
                                // null at once, before result, isSuccess or the callback are set.
                                return null
                            }
                            severe(e)
                            false
                        } catch (e: Exception) {
                            severe(e)
                            false
                        }
                        if (!authenticated) {
                            return@load
                        }
                    }
                    val authenticationData: AuthenticationData? = YoModel.radar.authenticationData
                    // The fetch needs both authentication data and a header value; if either is
                    // null, result stays null.
                    if (authenticationData != null) {
                        val authHeaderValue = authenticationData.authHeaderValue
                        if (authHeaderValue != null) {
                            try {
                                val tile = (forecaTiles.api as ForecaApi).loadTile(
                                    tileZoom,
                                    tileColumn,
                                    tileRow,
                                    forecaLayerState,
                                    modelMoment,
                                    authHeaderValue
                                )
                                // The event is logged before result is assigned, so an exception
                                // from either the load or the log leaves result null.
                                val param = Collections.singletonMap("action", "tile")
                                Analytics.tracker?.logEvent("radar_foreca", param)
                                result = tile
                            } catch (e: Exception) {
                                severe(e)
                            }
                        }
                    }
                }
                val loaded = result
                // The redraw runs only when the filter is on and the bytes are non-empty; a null
                // or empty tile passes through unchanged.
                if (p6.filterEnabled && loaded != null && loaded.size != 0) {
                    // Redraw the tile through the shared radar paint before storing it
                    val originalBitmap: Bitmap? = BitmapFactory.decodeByteArray(loaded, 0, loaded.size)
                    if (originalBitmap == null) {
                        // Bytes that cannot be decoded become null, which later marks the task as
                        // failed.
                        result = null
                    } else {
                        val z = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
                        Canvas(z).drawBitmap(originalBitmap, 0f, 0f, RadarTilePaint.paint.value as Paint)
                        // Each bitmap is recycled as soon as its pixels have been used: the
                        // original after drawing, the copy after encoding.
                        originalBitmap.recycle()
                        result = BitmapEncoder.toByteArray(z)
                        z.recycle()
                    }
                }
                val finalResult = result
                l5.result = finalResult
                // Success needs bytes that are non-null and non-empty; an empty array is stored
                // but still counts as failure.
                l5.isSuccess = finalResult != null && finalResult.size != 0
                (l5.callback as TaskCallback).onFinish()
                return Unit
            }
            else -> {
                val view = target as OfferCondition
                // Analytics and the flag update run only when the condition is met. The change
                // signal is given the flag and true before the field is assigned.
                if (view.isMet()) {
                    Analytics.tracker?.logEvent("ru_subscription_offer_seen", null)
                    SubscriptionOfferFlags.changeSignal.invalidateOnChange(SubscriptionOfferFlags.isOfferSeen, true)
                    SubscriptionOfferFlags.isOfferSeen = true
                }
                Unit
            }
        }
    }
}
