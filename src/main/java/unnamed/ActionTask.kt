/*
 * Runs one of twenty-nine numbered actions on an untyped target, or a fallback action for any
 * other kind. Both the target and the kind are fixed when the task is built. Most branches cause a
 * side effect and return Unit. Others build and return an object, such as an image array, a widget
 * pool, a dialog view model, a location or a configured sky landscape. Kinds 12 and 19 return null
 * instead of Unit.
 */
package unnamed

import kotlin.Unit

import java.util.ArrayList
import java.util.Objects
import rs.core.RsError
import yo.lib.mp.model.LicenseManager
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.ad.InterstitialOwner
import yo.lib.mp.model.landscape.LandscapeInfo
import yo.lib.mp.model.landscape.LandscapeManifest
import yo.lib.mp.model.ui.GeoLandscapeBindingDialogViewModel

// Runs one of several small actions on the target, picked by kind.
class ActionTask(
  val target: Any?,
  val kind: Int
) : Callback {

  /**
   * Each branch casts target without checking, so pairing a kind with the wrong target type throws
   * ClassCastException.
   */
  override fun invoke(): Any? = when (kind) {
      0 -> {
        val actor = target as GrandpaActor
        // Starts wandering only for an actor that is not disposed and has no script running, so
        // repeated calls don't stack scripts.
        if (!actor.isDisposed && actor.script == null) {
          ScriptRunner.runScript(actor, WanderScript(1))
        }
        Unit
      }
      1 -> {
        (target as ControllerHost).controller().refresh()
        Unit
      }
      2 -> {
        val iconSet = target as IconSet
        val list = ArrayList<Image>()
        // Reads the first five entries of IconSet.ids, so that array must hold at least five ids.
        for (i in 0 until 5) {
          val id = IconSet.ids[i]
          val texture = iconSet.atlas.texture(id)
          val image = Image(texture, false)
          // Centres the pivot so the image turns and scales about its middle; for example, a 32 by
          // 20 image pivots at 16, 10.
          image.pivotX = image.width / 2f
          image.pivotY = image.height / 2f
          list.add(image)
        }

        list.toTypedArray()
      }
      3 -> {
        val script = target as DisposableScript
        // Uses the same guard as kind 0: a disposed script or one already running is left alone.
        if (!script.isDisposed && script.script == null) {
          ScriptRunner.runScript(script, ScriptArgs())
        }
        Unit
      }
      4 -> {
        val renderer = (target as PoolOwner).stage().renderer()
        val snapshot = Snapshots.instance().latest()
        val pool = RsLWidgetPool(snapshot, renderer)
        pool.count = 0
        pool
      }
      5 -> (target as DescriptorHolder).descriptor().value()
      6 -> {
        val continuation = (target as ArgsOwner2).args.continuation()
        Continuation2Holder(continuation, 3)
      }
      7 -> ValueWrapper.wrap((target as ArgsHolder2).value())
      8 -> {
        (target as CollectionHost).load()
        Unit
      }
      9 -> {
        val host = target as DialogHost
        host.show(false)
        host.delegate.close()
        Unit
      }
      10 -> {
        val args = (target as StateOwner).session.args
        // requireNonNull throws NullPointerException when the session has no args, rather than
        // wrapping null.
        ArgsOwner2(Objects.requireNonNull(args))
      }
      11 -> (target as ArgsHolder).args
      12 -> {
        InterstitialOwner.proceed(target as InterstitialOwner)
        null
      }
      13 -> {
        (target as Landscape).view.invalidate()
        Unit
      }
      14 -> {
        val host = target as ItemHost
        val container = ContainerView(null)
        container.build()
        // The container is twice the style size tall; for example, a size of 24 gives a height of
        // 48.
        container.height = host.style.size() * 2f
        val source = ColorSource()
        val theme = ColorTheme(source)
        theme.intensity = 0.5f
        theme.define("color")
        container.applyTheme(theme)
        container
      }
      15 -> {
        val holder = target as BindingHolder
        val callback = holder.callback
        // The holder's own callback takes precedence, and the owner's default action runs only
        // when it is null; in both cases the holder then closes with code 2.
        if (callback != null) {
          callback.invoke()
        } else {
          holder.owner.defaultAction.invoke()
        }
        holder.close(2)
        Unit
      }
      16 -> {
        val args = (target as ArgsOwner).args
        val locationId = args.getString("locationId")
        if (locationId != null) {
          GeoLandscapeBindingDialogViewModel(locationId)
        } else {
          // A missing locationId is reported through Preconditions2.fail; if that call returns,
          // the branch yields null.
          Preconditions2.fail("Required value was null.")
          null as GeoLandscapeBindingDialogViewModel?
        }
      }
      17 -> {
        val host = target as LandscapeHost
        val landscape = SkyLandscape()
        val landscapeContext = host.landscapeContext
        val info = LandscapeInfo("com.yowindow.sky")
        val manifest = LandscapeManifest()
        manifest.setName("Sky")
        info.setManifest(manifest)
        landscape.setName("SkyLandscape")
        landscape.attach(landscapeContext, info)
        landscape.landscapeInfo = info
        (landscape.threadController as SchedulerImpl).activate()
        landscape
      }
      18 -> {
        (target as DialogController).hide()
        Unit
      }
      19 -> {
        val fragment = (target as OrganizerHolder).fragment
        val model = fragment.model
        if (model != null) {
          model.resultSignal.dispatch(ResultData(false))
        }
        fragment.pendingResult = null
        null
      }
      20 -> {
        val config = target as LazyConfig
        LogUtil.logValue("this.resolvedLocationId", config.resolvedLocationId)
        val resolvedId = config.resolvedLocationId
        // An explicit resolvedLocationId is used directly; otherwise the model's selected id is
        // resolved first, and both the selected and resolved ids are logged.
        val location: LocationInfoHolder? = if (resolvedId == null) {
          val manager = LocationManager.of(YoModel.INSTANCE)
          val selectedId = manager.selectedId
          val resolved = manager.resolveId(selectedId)
          LogUtil.logValue("selectedLocationId", selectedId)
          LogUtil.logValue("resolvedLocationId", resolved)
          LocationInfoFactory.findById(resolved)
        } else {
          LocationInfoFactory.findById(resolvedId)
        }

        // A location that points to a parent resolves to that parent.
        if (location != null) {
          val parentId = location.record().parentId
          if (parentId != null) LocationInfoFactory.getById(parentId) else location
        } else {
          Preconditions2.fail("LocationInfo is null")
          null as LocationInfoHolder?
        }
      }
      21 -> {
        val controller = target as DisposableController
        // A disposed controller is skipped; otherwise the stage settings are disabled before the
        // refresh runs.
        if (!controller.isDisposed()) {
          controller.stage.settings().enabled = false
          controller.refresh()
        }
        Unit
      }
      22 -> {
        (target as ViewController).update()
        Unit
      }
      23 -> {
        val holder = target as DownloadHolder
        holder.manager.unregister(holder)
        Unit
      }
      24 -> LicenseManager.resolve(target as LicenseManager)
      25 -> {
        (target as DialogFragmentHost).dismiss()
        Unit
      }
      26 -> {
        val controller = target as SunMoonController
        // The change listener is removed only when both the location and its signal exist, and the
        // host listener only when the controller is subscribed.
        val location = controller.location()
        if (location != null) {
          val signal = location.onChange
          if (signal != null) {
            signal.remove(controller.changeListener)
          }
        }

        if (controller.subscribed) {
          controller.host.onChange.remove(controller.hostListener)
        }

        Unit
      }
      27 -> {
        val animator = (target as LocationRequest).animator()
        animator.setDuration(250)
        animator
      }
      28 -> {
        val transaction = target as JsonMapTransaction
        val message = "jsonMap transaction error, LocationInfo was not loaded, id=${transaction.locationId}."
        LogUtil.reportError(IllegalStateException(message))
        // After logging, the transaction is given a non-null RsError, so anything reading its
        // error sees the failure.
        transaction.error = RsError("error", "Error", null as String?)
        Unit
      }
      else -> {
        (target as Starter).start()
        Unit
      }
  }
}

// Wraps a value so it can be read later (kind 7).
fun ValueWrapper.Companion.wrap(value: Any?): ValueRef {
    val ref = ValueRef()
    ref.value = value
    return ref
}
