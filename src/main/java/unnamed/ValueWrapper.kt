/*
 * Collects stateless helpers in the companion of an abstract class whose subclasses must supply
 * release() and createRenderer(). They cover Android platform queries and settings intents,
 * text-unit and span styling, saveable Compose state, a frame-driven animation loop, pointer
 * velocity sampling, a small least-squares solver, unit conversion, time-pattern parsing and
 * serial descriptor builders. The animation path runs from restartAnimation or animateValueSuspend
 * into runAnimation. runAnimation awaits frames and, on each one, advances an AnimScope through
 * updateSnapshot, which copies the result into the caller's AnimState via copyStateTo. Apart from
 * the five nullable companion vars, the helpers keep no state of their own; they act only on their
 * arguments and on platform services.
 */
package unnamed

import kotlin.Unit

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.Display
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import rs.core.MpLogger
import rs.core.severe
import yo.host.YoWindowApplication
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Subclasses own the resource lifecycle: release() frees what the wrapper holds, and
 * createRenderer() hands out a Renderer for it.
 */
abstract class ValueWrapper {
    abstract fun release()
    abstract fun createRenderer(): Renderer

    companion object {
        // Whether two values are equal (both null counts as equal).
        @JvmStatic
        fun equalsValue(a: Any?, b: Any?): Boolean = a == b

        // Makes the form write to the state holder.
        @JvmStatic
        fun bindState(state: FormState, ref: StateHolder) {
            // Later writes from the form go to whichever holder was bound last; calling this again
            // replaces the previous ref.
            state.boundRef = ref
        }

        // A value as a wrapped result.
        @JvmStatic
        fun wrap(value: Any?): Any? = value

        var settingsHolder: StoredSettings? = null
        var cacheHolder: StoredSettings? = null
        var primaryStore: PrimaryStore? = null
        var secondaryStore: SecondaryStore? = null
        var lastKey: String? = null

        /**
         * On API 26 and later the package is passed under the platform's app-package extra key.
         * Older releases read the legacy app_package and app_uid extras instead, so both are set
         * there.
         */
        fun openAppNotificationSettings(context: Context) {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            // If no settings screen handles the intent, a short toast with the translated "Error"
            // text is shown instead of letting the exception escape.
            try {
                context.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(context, Localizer.translate("Error"), Toast.LENGTH_SHORT).show()
            }
        }

        // 4294967296L is the sp unit type, 8589934592L the em unit type
        fun toPixels(
            otherUnit: Long,
            primaryValue: Float,
            density: DensityScale
        ): Float {
            // The unit type is taken from the packed value; per the comment above, the two
            // constants select the sp and em branches.
            val type = TextUnits.type(otherUnit)
            return when {
                TextUnitTypes.sameType(type, 4294967296L) -> {
                    // Above a font scale of 1.05, the sp size is taken relative to primaryValue
                    // instead of being converted directly. For example, if otherUnit is 20sp and
                    // primaryValue converts to 10sp, the result is 20 / 10 * primaryValue, which
                    // is twice primaryValue.
                    if (density.fontScale() > 1.05) {
                        val sp = density.toSp(primaryValue)
                        TextUnits.value(otherUnit) / TextUnits.value(sp) * primaryValue
                    } else {
                        density.spToPx(otherUnit)
                    }
                }
                // Em sizes scale primaryValue, so 1.5em with a primaryValue of 16 gives 24; any
                // other unit type gives NaN.
                TextUnitTypes.sameType(type, 8589934592L) -> TextUnits.value(otherUnit) * primaryValue
                else -> Float.NaN
            }
        }

        /**
         * Gives the same results as equalsValue: two nulls are equal, and a single null is never
         * equal to a non-null value.
         */
        fun equalsNullSafe(a: Any?, b: Any?): Boolean {
            return if (a == null) b == null else if (b == null) false else a == b
        }

        fun rememberSaveableWithScope(
            inputs: Array<Any?>,
            saver: StateSaver?,
            init: () -> Any?,
            composer: Composer,
            changed: Int
        ): Any? {
            // The inputs array is copied so that later changes to the caller's array cannot alter
            // the stored inputs. Passing defaultMask 0 means the supplied saver is used, so saver
            // must be non-null on this path.
            return rememberSaveable(
                inputs.copyOf(),
                saver,
                init,
                composer,
                0x180 or (changed shl 3 and 0x1c00),
                0
            )
        }

        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: StateSaver?,
            init: () -> Any?,
            composer: Composer,
            changed: Int,
            defaultMask: Int
        ): Any? {
            // Bit 2 of defaultMask selects the shared auto saver; otherwise the caller's saver is
            // required, and a null one fails at the !! operator.
            val saverToUse = if (defaultMask and 2 != 0) SharedConstants.autoSaver else saver!!
            val composerImpl = composer as ComposerImplementation
            // The restore key is the composition's compound key hash written in base 36. A value
            // therefore comes back only at the same position in the composition.
            val key = composerImpl.compoundKeyHash.toString(36)
            val registry = composerImpl.consume(StateRegistryLocal.local) as StateRegistry?
            var remembered = composerImpl.rememberedValue()
            var value: Any? = null
            val empty = ComposerConstants.empty
            // On first composition the value is restored from the registry through the saver if
            // one was saved under the key; otherwise init() supplies it. The new holder is
            // remembered so later recompositions reuse it.
            if (remembered == empty) {
                val restored = registry?.consumeRestored(key)?.let { saverToUse.restore(it) }
                val initial = restored ?: init()
                val newHolder = SaveableValueHolder(saverToUse, registry, key, initial, inputs)
                composerImpl.updateRememberedValue(newHolder)
                remembered = newHolder
            }
            val holder = remembered as SaveableValueHolder
            // The holder's value is reused only when the current inputs equal the stored ones
            // element by element. Changed inputs leave value null, so init() runs again below.
            if (Arrays.equals(inputs, holder.inputs)) {
                value = holder.value
            }
            if (value == null) {
                value = init()
            }
            // The update effect is rebuilt when any of the holder, saver, registry, key, value or
            // inputs changes, or on the first pass. The effect is then run as a side effect after
            // composition.
            val invalid = composerImpl.changed(holder) or composerImpl.changed(saverToUse) or
                composerImpl.changed(registry) or composerImpl.changedInstance(key) or
                composerImpl.changed(value) or composerImpl.changed(inputs)
            var effect = composerImpl.rememberedValue()
            if (invalid || effect == empty) {
                effect = SaveableUpdateEffect(holder, saverToUse, registry, key, value, inputs)
                composerImpl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.sideEffect(effect as () -> Unit, composerImpl)
            return value
        }

        /**
         * Builds the error text for a value that the current registry cannot store in a Bundle.
         */
        fun unsavableMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The " +
                "default implementation only supports types which can be stored " +
                "inside the Bundle. Please consider implementing a custom Saver " +
                "for this class and pass it to rememberSaveable()."
        }

        /**
         * Returns the nested bundle stored under name. A missing or wrong-typed entry is passed to
         * Failures.illegalArgument, and null is returned if that call comes back.
         */
        fun requireBundle(bundle: Bundle, name: String): Bundle? {
            val bundle2 = bundle.getBundle(name)
            if (bundle2 == null) {
                Failures.illegalArgument("No valid saved state was found for the key '$name'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
                return null
            }
            return bundle2
        }

        fun hasActivityFor(context: Context, intent: Intent): Boolean {
            val packageManager = context.packageManager
            // MATCH_DEFAULT_ONLY counts only activities that accept the default category, which is
            // the set startActivity can launch for an implicit intent.
            return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
        }

        /**
         * Reports only when the caller's flag and LogUtil.enabled are both true.
         */
        fun logDebugIf(message: String, isDebug: Boolean) {
            if (isDebug && LogUtil.enabled) {
                DebugReporter.report(message)
            }
        }

        /**
         * Reports only when objectValue is null and the MpLogger rd flag is set.
         */
        fun logNullIfDebug(objectValue: Any?, message: String) {
            if (objectValue != null) return

            val logger = MpLogger.INSTANCE
            if (!logger.rd) {
                return
            }
            DebugReporter.report(message)
        }

        /**
         * The mirror of logNullIfDebug for conditions: a true expression is silent, and a false
         * one is reported when the rd flag is set.
         */
        fun logIfDebugAndFalse(message: String, isExpression: Boolean) {
            if (isExpression) return
            val logger = MpLogger.INSTANCE
            if (!logger.rd) {
                return
            }
            DebugReporter.report(message)
        }

        /**
         * Compares Build.PRODUCT with a fixed set of emulator product names. The indexOf(...) == 0
         * test acts as a prefix match, so every product starting with sdk_phone_x86 counts.
         */
        fun isEmulator(): Boolean {
            val product = Build.PRODUCT
            return product == "google_sdk" ||
                product == "sdk" ||
                product.indexOf("sdk_phone_x86") == 0 ||
                product == "sdk_x86" ||
                product == "vbox86p" ||
                product == "sdk_google_atv_x86"
        }

        /**
         * The package: URI with this app's name points the details-settings screen at the calling
         * app.
         */
        fun createAppSettingsIntent(context: Context): Intent {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri: Uri = Uri.fromParts("package", context.packageName, null /* fragment */)
            intent.data = uri
            return intent
        }

        fun isSystemApp(context: Context): Boolean {
            try {
                val applicationInfo2 = context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo
                // True only when the FLAG_SYSTEM bit is set. A package that is not found
                // is reported and gives false.
                return applicationInfo2 != null &&
                    (applicationInfo2.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
            } catch (e: PackageManager.NameNotFoundException) {
                severe(e)
                return false
            }
        }

        /**
         * A null factory falls back to the fragment's default factory, and the holder is bound to
         * the fragment's own ViewModelStore.
         */
        fun createViewModelProvider(fragment: Fragment, factory: ViewModelProvider.Factory?): DeferredResultHolder {
            var providerFactory = factory
            if (providerFactory == null) {
                providerFactory = fragment.defaultViewModelProviderFactory
            }
            return DeferredResultHolder(
                fragment.viewModelStore,
                providerFactory
            )
        }

        /**
         * Sp sizes become an AbsoluteSizeSpan in rounded pixels (dip flag false), and em sizes
         * become a RelativeSizeSpan using the em value as multiplier. Any other unit type adds no
         * span.
         */
        fun setFontSize(s: Spannable, size: Long, density: DensityScale, start: Int, end: Int) {
            val type = TextUnits.type(size)
            if (TextUnitTypes.sameType(type, 4294967296L)) {
                val fontSize: Float = density.spToPx(size)
                s.setSpan(AbsoluteSizeSpan(CommonFunctions.roundToInt(fontSize), false), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return
            }
            if (TextUnitTypes.sameType(type, 8589934592L)) {
                s.setSpan(RelativeSizeSpan(TextUnits.value(size)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Despite its parameter names, this multiplies the alpha packed in textUnit by density.
         * For example, alpha 0.8 with density 0.5 gives 0.4. NaN or values of 1 and above return
         * the input unchanged.
         */
        fun scaleUnit(textUnit: Long, density: Float): Long {
            if (density.isNaN() || density >= 1.0f) {
                return textUnit
            }

            return ColorValues.copyWithAlpha(textUnit, ColorValues.alpha(textUnit) * density)
        }

        fun normalizeFraction(density: Float): Float {
            // maxFraction is 8^1.5 * 0.836, about 22.63 * 0.836, or roughly 18.92. An input of
            // about 9.46 gives 0.5, and anything above 18.92 is clamped to 1; negative inputs are
            // not clamped.
            val maxFraction = 8.0.pow(1.5).toFloat() * 0.836f
            return min(density / maxFraction, 1.0f)
        }

        /**
         * Inserts key and value as adjacent slots. For example, [a, b, c, d] with index 2 becomes
         * [a, b, key, value, c, d]. index must lie between 0 and a.size.
         */
        fun insertPair(a: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val newArray = arrayOfNulls<Any?>(a.size + 2)
            a.copyInto(newArray, 0, 0, index)
            a.copyInto(newArray, index + 2, index, a.size)
            newArray[index] = key
            newArray[index + 1] = value
            return newArray
        }

        /**
         * Removes the pair starting at index. For example, [a, b, k, v, c, d] with index 2 becomes
         * [a, b, c, d]; the array needs at least two slots from index onward.
         */
        fun removeTwo(index: Int, a: Array<Any?>): Array<Any?> {
            val newArray = arrayOfNulls<Any?>(a.size - 2)
            a.copyInto(newArray, 0, 0, index)
            a.copyInto(newArray, index, index + 2, a.size)
            return newArray
        }

        /**
         * Removes one slot, shifting later elements left by one; index must be a valid position in
         * a.
         */
        fun removeAt(index: Int, a: Array<Any?>): Array<Any?> {
            val newArray = arrayOfNulls<Any?>(a.size - 1)
            a.copyInto(newArray, 0, 0, index)
            a.copyInto(newArray, index, index + 1, a.size)
            return newArray
        }

        /**
         * A null locale list leaves the text unchanged.
         */
        fun setLocaleSpan(
            spannable: Spannable,
            locale: TextLocaleList?,
            start: Int, end: Int
        ) {
            if (locale == null) return
            val localeItems = locale.locales
            // From API 24 the span carries the whole list as a platform LocaleList. The list's
            // initial capacity comes from collectionSizeOrDefault with 10 as the fallback.
            val span = if (Build.VERSION.SDK_INT >= 24) {
                val list = ArrayList<Locale>(CommonFunctions.collectionSizeOrDefault(locale, 10))
                @Suppress("UNCHECKED_CAST")
                for (item in localeItems as List<TextLocale>) {
                    list.add(item.platformLocale)
                }
                val locales = list.toTypedArray()
                LocaleSpanHelper.createLocaleSpan(LocaleSpanHelper.createLocaleList(*locales))
            } else {
                // Older platforms take a single Locale: the first of the current platform locales
                // when the given list is empty, otherwise the first of the given list.
                val languageTags = if (localeItems.isEmpty()) PlatformLocales.delegate.current().first() else locale.first()
                LocaleSpan(languageTags.platformLocale)
            }
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * Copies the frame result into the long-lived state. The velocity is written element by
         * element into the target's existing vector, so that vector instance is kept, and the
         * target's size sets how many elements are copied.
         */
        fun copyStateTo(transition: AnimScope, segment: AnimState) {
            segment.valueState.value = transition.valueState.value
            val target = segment.velocityVector
            val source = transition.velocityVector
            val size = target.size()
            for (i in 0 until size) {
                target.setValueAt(source.valueAt(i), i)
            }
            segment.finishedTimeNanos = transition.finishedTimeNanos
            segment.lastFrameTimeNanos = transition.lastFrameTimeNanos
            segment.isRunning = transition.runningState.value as Boolean
        }

        /**
         * Transaction frames form a stack through activeTransaction: each call pushes a frame that
         * links to the one that was active before.
         */
        fun runTransaction(transition: TransactionSource, updateTransitionScope: (TransactionScope) -> Any?) {
            val runner = transition as TransactionRunner
            val transitionScope = runner.host as TransactionHost
            val active = transitionScope.activeTransaction
            val oldHandler = active.get() as TransactionFrame?
            val newHandler = TransactionFrame(transitionScope, oldHandler)
            active.set(newHandler)
            if (oldHandler == null) {
                // Only the outermost transaction on this thread starts one on the connection.
                transitionScope.connection().beginTransaction()
            }
            val initialSegment = newHandler.startState
            var result: Any? = null
            var error: Throwable? = null
            // An exception from the block is captured rather than rethrown here. successful is set
            // only when the block returns normally, and complete() receives the error alongside
            // the result.
            try {
                result = updateTransitionScope(TransactionScope(newHandler))
                newHandler.successful = true
            } catch (t: Throwable) { error = t }

            // end() runs on both the success and the failure path before the runner completes the
            // frame.
            newHandler.end()
            runner.complete(newHandler, initialSegment, error, result)
        }

        fun updateSnapshot(transition: AnimScope, playTime: Long, fraction: Float, animation: Anim, animations: AnimState, onChildAnimation: (AnimScope) -> Unit) {
            // Here fraction is the duration scale passed in by runAnimation. A zero scale jumps
            // straight to the animation's end. Otherwise elapsed time is divided by the scale, so
            // with start 0, playTime 1,000,000,000 ns and scale 0.5, the animation is sampled at
            // 2,000,000,000 ns.
            val playTimeNanos = if (fraction == 0f) {
                animation.durationNanos()
            } else {
                val currentTimeNanos: Long = playTime
                ((currentTimeNanos - transition.startTimeNanos) / fraction).toLong()
            }
            transition.lastFrameTimeNanos = playTime

            val newState = animation.valueFromNanos(playTimeNanos)
            transition.valueState.value = newState
            transition.velocityVector = animation.velocityFromNanos(playTimeNanos)
            // When the sampled time reaches the end, the finish time is set to this frame and the
            // scope stops running, which ends the frame loop in runAnimation.
            if (animation.isFinishedFromNanos(playTimeNanos)) {
                transition.finishedTimeNanos = transition.lastFrameTimeNanos
                transition.runningState.value = false
            }
            // The scope is copied into the shared state before the caller's block sees it, so the
            // block observes a state that is already updated.
            copyStateTo(transition, animations)
            onChildAnimation(transition)
        }

        /**
         * Keeps recent positions for velocity estimation, one ring of samples per axis.
         */
        fun updateVelocityTracker(velocityTracker: TrackedInput, event: PointerChange, density: Long) {
            val mutableTracker = velocityTracker.tracker as PointerVelocityTracker
            val yAxis = mutableTracker.yAxis
            val xAxis = mutableTracker.xAxis
            val timeMillis = event.uptimeMillis
            // A new press discards all samples from the previous gesture.
            if (PointerEvents.isPressStart(event)) {
                xAxis.samples.fill(null)
                xAxis.index = 0
                yAxis.samples.fill(null)
                yAxis.index = 0
                mutableTracker.lastEventTime = 0L
            }
            // Historical positions are added first in their own timestamps, then the current one,
            // so samples stay in time order. A release adds no position.
            if (!PointerEvents.isRelease(event)) {
                for (change in event.historical ?: emptyList<HistoricalChange>()) {
                    mutableTracker.addPosition(change.uptimeMillis, Offsets.plus(change.position, density))
                }
                mutableTracker.addPosition(timeMillis, Offsets.plus(event.position, density))
            }
            // A release that comes more than 40 ms after the previous event clears the samples, so
            // a pointer that paused before lifting gives no stale velocity.
            if (PointerEvents.isRelease(event) && timeMillis - mutableTracker.lastEventTime > 40L) {
                xAxis.samples.fill(null)
                xAxis.index = 0
                yAxis.samples.fill(null)
                yAxis.index = 0
                mutableTracker.lastEventTime = 0L
            }
            // Updated last, so the 40 ms test above compares against the previous event rather
            // than this one.
            mutableTracker.lastEventTime = timeMillis
        }

        /**
         * Keeps the 5 bits starting at shift. For example, from = 0b1011100000 with shift 5 gives
         * 0b10111, which is 23.
         */
        fun extractBits(from: Int, shift: Int): Int {
            return (from shr shift) and 0x1f
        }

        /**
         * Finds "left functionName right" word pairs and returns the position of the first pair
         * whose left word equals token, or -1 if none matches. For example, "x to y, z to w" with
         * "to" and token "z" gives 1.
         */
        fun indexOfToken(expression: String, token: String, functionName: String): Int {
            // functionName is spliced in as regex syntax, so any regex metacharacters in it act as
            // pattern operators.
            val functionRegex = Pattern.compile("([\\w_]+)[\\s]*"
                + functionName + "[\\s]*([\\w_]+)")
            val matcher = functionRegex.matcher(expression)
            val arguments: MutableList<String?> = ArrayList()
            // find() resumes after each whole match, so in "a to b to c" only a is captured,
            // because b was consumed as the right word of the first pair.
            while (matcher.find()) arguments.add(matcher.group(1))
            for (i in 0 until arguments.size) {
                if (token == arguments[i]) return i
            }

            return -1
        }

        /**
         * Uses the same pattern as indexOfToken but collects the right-hand words: "x to y, z to
         * w" with token "to" gives [y, w].
         */
        fun findTokenAfter(expression: String, token: String): ArrayList<String> {
            val functionRegex = Pattern.compile("([\\w_]+)[\\s]*"
                + token + "[\\s]*([\\w_]+)")
            val matcher = functionRegex.matcher(expression)
            val stageNameList = ArrayList<String>()
            while (matcher.find()) {
                stageNameList.add(matcher.group(2))
            }
            return stageNameList
        }

        /**
         * NaN input returns NaN, and an input unit with no group list is reported and gives 0.
         */
        fun convertBetweenUnits(input: String, output: String, value: Float): Float {
            if (value.isNaN()) return Float.NaN
            @Suppress("UNCHECKED_CAST")
            val groups = (UnitGroups.groupsByUnit.value as Map<*, *>)[input] as List<String>?
            if (groups != null) {
                var ret = Float.NaN
                // Each group table the input unit belongs to is tried in order. Groups with no
                // table are skipped, and the loop stops at the first NaN.
                for (groupName in groups) {
                    val g = UnitTables.tables[groupName] as Map<*, *>?
                    if (g == null) {
                        continue
                    }
                    // An entry equal to the string "base" means the unit already is the group's
                    // base, so the value passes through unchanged. Other entries are converters
                    // that map the value to the base.
                    val src = g[input]

                    if (src == null) {
                        ret = Float.NaN
                    } else {
                        ret = if (src is String && "base" == src) {
                            value
                        } else {
                            (src as UnitConverter).toBase(value).toFloat()
                        }
                        // A missing output unit gives NaN. A String entry leaves the base value as
                        // the result, and a converter maps it from the base.
                        val dst = g[output]
                        if (dst == null) {
                            ret = Float.NaN
                        } else if (dst !is String && "base" != dst) {
                            ret = (dst as UnitConverter).fromBase(ret).toFloat()
                        }
                    }
                    // When several groups succeed, the last one's result is returned; an empty
                    // group list returns NaN.
                    if (ret.isNaN()) break
                }
                return ret
            }
            DebugReporter.report("groups is null, from=$input, to=$output")
            return 0.0f
        }

        /**
         * Reads three (x, y) vertices from the first six entries, ignores any further entries, and
         * returns 0 for shorter arrays.
         */
        fun triangleArea(vertices: FloatArray): Float {
            if (vertices.size < 6) {
                return 0f
            }

            val v1x = vertices[0]
            val v1y = vertices[1]
            val v2x = vertices[2]
            val v2y = vertices[3]
            val v3x = vertices[4]
            val v3y = vertices[5]

            // Shoelace formula with the sign dropped. For example, (0,0), (4,0), (0,3) gives 12 *
            // 0.5 = 6.
            val triArea = (v2x * v3y + (v1y * v3x + v1x * v2y) - v2y * v3x - v1y * v2x - v1x * v3y) * 0.5f
            return if (triArea < 0) -triArea else triArea
        }

        /**
         * Iterates over a's indices, so b must be at least as long as a.
         */
        fun dotProduct(a: FloatArray, b: FloatArray): Float {
            var c = 0f
            for (i in a.indices) {
                c += a[i] * b[i]
            }

            return c
        }

        /**
         * Fits y ≈ result[0] + result[1]·x + result[2]·x² by QR decomposition, using a degree of
         * at most 2 that also never exceeds count − 1. result needs room for that many
         * coefficients, and count 0 is passed to Checks.fail.
         */
        fun solveLeastSquares(
            xs: FloatArray, ys: FloatArray,
            count: Int, result: FloatArray
        ) {
            if (count == 0) {
                Checks.fail("At least one point must be provided")
            }

            // With 1 point n is 1 (a constant), with 2 points n is 2 (a line), and from 3 points
            // on n is 3 (a quadratic).
            val n = Math.min(2, count - 1) + 1
            // Row j holds x^j for every point, built by multiplying the row above by x.
            val a = Array(n) { FloatArray(count) }
            for (i in 0 until count) {
                a[0][i] = 1f
                for (j in 1 until n) {
                    a[j][i] = a[j - 1][i] * xs[i]
                }
            }
            val q = Array(n) { FloatArray(count) }
            val r = Array(n) { FloatArray(n) }
            // Gram–Schmidt: subtracting the projections on the earlier orthonormal rows leaves
            // q[j] orthogonal to them before it is normalised.
            for (j in 0 until n) {
                System.arraycopy(a[j], 0, q[j], 0, count)
                for (k in 0 until j) {
                    val dotProduct: Float = dotProduct(q[j], q[k])
                    for (i in 0 until count) {
                        q[j][i] -= q[k][i] * dotProduct
                    }
                }
                var norm = sqrt(dotProduct(q[j], q[j]).toDouble()).toFloat()
                // The floor of 1e-6 avoids division by zero when a column is degenerate, for
                // example when all xs are equal.
                if (norm < 0.000001f) {
                    norm = 0.000001f
                }
                val normInv = 1f / norm
                for (i in 0 until count) {
                    q[j][i] *= normInv
                }
                // r is upper triangular: entries left of the diagonal are zero, and the rest are
                // projections of the power rows onto q[j].
                for (i in 0 until n) {
                    r[j][i] = if (i < j) 0f else dotProduct(q[j], a[i])
                }
            }

            // Back substitution from the highest coefficient down. For a single point (x, y), q[0]
            // is [1] and r[0][0] is 1, so result[0] = y.
            for (j in n - 1 downTo 0) {
                var s: Float = dotProduct(q[j], ys)
                for (i in n - 1 downTo j + 1) {
                    s -= r[j][i] * result[i]
                }
                result[j] = s / r[j][j]
            }
        }

        fun setForegroundColor(s: Spannable, color: Long, start: Int, end: Int) {
            // A color value of 16L adds no span; every other value is converted to ARGB for the
            // span.
            if (color != 16L) {
                s.setSpan(
                    ForegroundColorSpan(ColorConversions.toArgb(color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Restarts from the holder's current value and velocity. The new animation is timed from
         * the holder's lastFrameTimeNanos, so the motion continues without a jump.
         */
        suspend fun restartAnimation(holder: AnimState, targetValue: Float?, animationSpec: AnimSpec, block: (AnimScope) -> Unit) {
            val value = holder.valueState.value
            val converter = holder.converter
            val velocity = holder.velocityVector
            runAnimation(
                holder,
                TargetBasedAnim(animationSpec, converter, value, targetValue, velocity),
                holder.lastFrameTimeNanos,
                block
            )
        }

        /**
         * Drives the animation frame by frame until its scope stops running, writing each frame
         * into state and calling block.
         */
        suspend fun runAnimation(
            state: AnimState,
            animation: Anim,
            startTimeNanos: Long,
            block: (AnimScope) -> Unit
        ) {
            val initialValue = animation.valueFromNanos(0L)
            val initialVelocity = animation.velocityFromNanos(0L)
            val scopeRef = ValueRef()
            try {
                // Long.MIN_VALUE means no start time is known yet: the first frame callback
                // creates the scope and takes its start from that frame's time.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = getFontScale(coroutineContext)
                    val frameCallback = StartFrameCallback(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
                    if (animation.isInfinite()) {
                        // an installed infinite animation policy cannot be used here
                        if (coroutineContext[androidx.compose.ui.platform.InfiniteAnimationPolicy] != null) {
                            throw ClassCastException()
                        }
                        FrameClocks.of(coroutineContext).awaitFrame(frameCallback)
                    } else {
                        FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackWrapper(4, frameCallback))
                    }
                } else {
                    // With a known start time, the scope is built right away and its first
                    // snapshot is taken immediately, without waiting for a frame.
                    val scope = AnimScope(
                        initialValue,
                        animation.converter(),
                        initialVelocity,
                        startTimeNanos,
                        animation.targetValue(),
                        startTimeNanos,
                        AnimCancelHandler(state, 0)
                    )
                    val durationScale = getFontScale(coroutineContext)
                    updateSnapshot(scope, startTimeNanos, durationScale, animation, state, block)
                    scopeRef.value = scope
                }
                // Each pass waits for one frame. The duration scale is read again every time, so a
                // change in the context's scale takes effect on the next frame.
                while ((scopeRef.value!! as AnimScope).runningState.value as Boolean) {
                    val durationScale = getFontScale(coroutineContext)
                    val frameCallback = NextFrameCallback(scopeRef, durationScale, animation, state, block)
                    if (animation.isInfinite()) {
                        if (coroutineContext[androidx.compose.ui.platform.InfiniteAnimationPolicy] != null) {
                            throw ClassCastException()
                        }
                        FrameClocks.of(coroutineContext).awaitFrame(frameCallback)
                    } else {
                        FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackWrapper(4, frameCallback))
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the scope is marked not running, and the exception is rethrown
                // after the cleanup.
                val scope = scopeRef.value as AnimScope?
                if (scope != null) {
                    scope.runningState.value = false
                }
                // The shared state is marked idle only if this scope wrote its last frame; a newer
                // animation that has since written to state keeps it running.
                val lastScope = scopeRef.value as AnimScope?
                if (lastScope != null && lastScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                throw e
            }
        }

        /**
         * Maximum heap minus the heap in use, in MiB. For example, a maximum of 256 MiB, a total
         * of 100 MiB and 40 MiB free give 256 − 60 = 196 MiB.
         */
        fun availableMemoryMb(): Double {
            val used = (Runtime.getRuntime().totalMemory() / (1024.0 * 1024.0)) - (Runtime.getRuntime().freeMemory() / (1024.0 * 1024.0))
            val memAvailable = (Runtime.getRuntime().maxMemory() / (1024.0 * 1024.0)) - used
            return memAvailable
        }

        suspend fun animateValueSuspend(
            value: Float,
            dimension: Float,
            weight: Float,
            animationSpec: FloatAnimSpec,
            block: (Float, Float) -> Unit
        ) {
            // The velocity vector comes from weight. If converting weight gives no vector, a new
            // vector shaped like the starting value's vector is used instead.
            val converter = CommonFunctions.floatConverter
            @Suppress("UNCHECKED_CAST")
            val toVector = converter.toVector as (Any?) -> Any?
            val velocityVector = toVector(weight) as AnimVector?
                ?: (toVector(value) as AnimVector).newVector()
            val animation = TargetBasedAnim(animationSpec, converter, value, dimension, velocityVector)
            // Starts at Long.MIN_VALUE so runAnimation takes its start time from the first frame.
            // block receives the frames through FrameBlockAdapter.
            runAnimation(
                AnimState(converter, value, velocityVector, 56),
                animation,
                Long.MIN_VALUE,
                FrameBlockAdapter(2, block)
            )
        }

        /**
         * Unpacks two floats from the high and low 32 bits, halves both, and repacks them. For
         * example, packFloats(100f, 40f) becomes the packed pair (50f, 20f).
         */
        fun halveSize(densityPerLong: Long): Long {
            val w = Float.fromBits((densityPerLong shr 32).toInt()) / 2.0f
            val h = Float.fromBits((densityPerLong and 0xffffffffL).toInt()) / 2.0f
            val v1 = w.toRawBits().toLong()
            return (h.toRawBits().toLong() and 0xffffffffL) or (v1 shl 32)
        }

        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong()
            // val1 takes the high half. Masking val2 keeps the sign extension of a negative
            // float's bits from overwriting the high half.
            return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
        }

        /**
         * Byte comparison in Kotlin is signed, so bytes with the top bit set are negative numbers
         * here.
         */
        fun isContinuationByte(inputByte: Byte): Boolean {
            return inputByte > -0x41
        }

        /**
         * Splits a time pattern into hour letters, separator and minute letters, defaulting to HH,
         * mm and ":". It expects a non-empty pattern with a separator and minute letters after the
         * hour letters.
         */
        fun parseTimeFormat(pattern: String): TimeFormatParts? {
            var skipped = 0
            val parts = TimeFormatParts(0)
            parts.hourPattern = "HH"
            parts.minutePattern = "mm"
            parts.separator = ":"
            // The hour letter must lie within the first six characters, case-insensitive;
            // otherwise the result is null.
            var current = pattern[0]
            var next = 1
            // look for the hour letter within the first characters
            while (skipped < 5 && current.lowercaseChar() != 'h') {
                current = pattern[next]
                skipped++
                next++
            }
            if (current.lowercaseChar() == 'h') {
                var hours = current.toString()
                var afterSeparator = next + 1
                var separatorChar = pattern[next]
                // A second hour letter is added to the hour pattern, and both indexes move one
                // step further. For example, "HH:mm" gives hours "HH", separator ":" and the
                // minutes read from index 3.
                if (separatorChar.lowercaseChar() == 'h') {
                    hours += separatorChar
                    next += 2
                    separatorChar = pattern[afterSeparator]
                    afterSeparator = next
                }
                parts.hourPattern = hours
                parts.separator = separatorChar.toString()
                val minuteNext = afterSeparator + 1
                val minuteChar = pattern[afterSeparator]
                if (minuteChar.lowercaseChar() == 'm') {
                    var minutes = minuteChar.toString()
                    val afterMinutes = afterSeparator + 2
                    val secondMinuteChar = pattern[minuteNext]
                    if (secondMinuteChar.lowercaseChar() == 'm') {
                        minutes += secondMinuteChar
                    }
                    parts.minutePattern = minutes
                    // For "HH:mm" the minutes end exactly at the pattern's length, so the parts
                    // are returned as they are. For "h:mm a" the next character is a space rather
                    // than the separator, so the parts are returned as well.
                    if (afterMinutes != pattern.length) {
                        val secondsIndex = afterSeparator + 3
                        // If the separator appears again after the minutes, a seconds letter must
                        // follow it or the whole pattern is rejected with null.
                        if (pattern[afterMinutes].toString() == parts.separator) {
                            val secondsChar = pattern[secondsIndex]
                            if (secondsChar.lowercaseChar() != 's') {
                                return null
                            }
                            // the seconds pattern is read but not stored
                            var seconds = secondsChar.toString()
                            val secondSecondsChar = pattern[afterSeparator + 4]
                            if (secondSecondsChar.lowercaseChar() == 's') {
                                seconds += secondSecondsChar
                            }
                            return parts
                        }
                    }
                    return parts
                }
            }
            return null
        }

        /**
         * noSegment is a sentinel value. Any other value, including null, is cast and returned,
         * while the sentinel goes to Failures.illegalState.
         */
        fun toSegment(other: Any?): SegmentNode? {
            if (other !== SharedConstants.noSegment) {
                return other as SegmentNode?
            }
            Failures.illegalState("Does not contain segment")
            return null
        }

        fun isMissingSegment(other: Any?): Boolean {
            return other === SharedConstants.noSegment
        }

        /**
         * True only on SDK levels below 30, when no rationale should be shown and the permission
         * check returns -1, which is PackageManager.PERMISSION_DENIED.
         */
        fun isPermissionPermanentlyDenied(activity: Activity, permission: String): Boolean {
            // Only checked below SDK 30.
            return Build.VERSION.SDK_INT < 30 &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) &&
                ContextCompat.checkSelfPermission(activity, permission) == -1
        }

        /**
         * Finds this process among the running app processes by pid. The app counts as the main
         * process when that process's name equals the package name.
         */
        fun isMainProcess(application: YoWindowApplication): Boolean {
            val packageName = application.packageName
            val pid = android.os.Process.myPid()
            val mActivityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (activityInfo in mActivityManager.runningAppProcesses ?: emptyList()) {
                if (activityInfo.pid == pid) {
                    return packageName == activityInfo.processName
                }
            }
            // When no running process has this pid, the result is true only if the package name is
            // null.
            return packageName == null
        }

        /**
         * Reads the MotionDurationScale scale factor from the coroutine context, defaulting to 1
         * when the context has none.
         */
        fun getFontScale(context: CoroutineContext): Float {
            val pixelValue = context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f
            // This test also catches NaN. A negative or NaN factor is passed to StateChecks.fail,
            // and the also block returns the same value if that call comes back.
            if (!(pixelValue >= 0f)) {
                return pixelValue.also {
                    StateChecks.fail("negative scale factor")
                }
            }

            return pixelValue
        }

        /**
         * Opens the TV settings daydream screen through an explicit component.
         */
        fun openDaydreamSettings(activity: FragmentActivity) {
            try {
                // A missing activity is logged and shown as a toast. Any other exception is logged
                // with its stack trace, without a toast.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.setClassName(
                    "com.android.tv.settings",
                    "com.android.tv.settings.device.display.daydream.DaydreamActivity"
                )
                activity.startActivity(intent)
                hasActivityFor(activity, intent)
            } catch (e: ActivityNotFoundException) {
                LogUtil.log("TV Daydream activity not found", null)
                Toast.makeText(activity, Localizer.translate("Error"), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                val stringWriter = StringWriter()
                e.printStackTrace(PrintWriter(stringWriter))
                val stackTrace = stringWriter.toString()
                LogUtil.log("TV Daydream activity crashed\n + trace...\n$stackTrace", null)
            }
        }

        /**
         * Blank names go to Failures.illegalArgument and give null. Otherwise builderAction fills
         * the builder, and its element-name count becomes the descriptor's element count with the
         * class kind.
         */
        fun buildSerialDescriptor(serialName: String, vararg typeParameters: Descriptor, builderAction: (DescriptorBuilder) -> Unit): DescriptorImpl? {
            if (!serialName.isBlank()) {
                val sdBuilder = DescriptorBuilder(serialName)
                builderAction(sdBuilder)
                return DescriptorImpl(serialName, DescriptorKinds.classKind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
            }
            Failures.illegalArgument("Blank serial names are prohibited")
            return null
        }

        fun buildDescriptorWithKind(serialName: String, kind: DescriptorKind, vararg typeParameters: Descriptor, builder: (DescriptorBuilder) -> Unit): DescriptorImpl? {
            if (!serialName.isBlank()) {
                // The class kind is rejected here, so it has to go through buildSerialDescriptor
                // instead.
                if (kind != DescriptorKinds.classKind) {
                    val sdBuilder = DescriptorBuilder(serialName)
                    builder(sdBuilder)
                    return DescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
                }
                Failures.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                return null
            }
            Failures.illegalArgument("Blank serial names are prohibited")
            return null
        }

        /**
         * Same checks as buildDescriptorWithKind, but no builder action runs, so the element count
         * comes from a builder that nothing has filled.
         */
        fun createDescriptor(serialName: String, kind: DescriptorKind, vararg typeParameters: Descriptor): DescriptorImpl? {
            if (!serialName.isBlank()) {
                if (kind != DescriptorKinds.classKind) {
                    val sdBuilder = DescriptorBuilder(serialName)
                    return DescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
                }
                Failures.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                return null
            }
            Failures.illegalArgument("Blank serial names are prohibited")
            return null
        }

        /**
         * Wraps the delegate's original descriptor under a new serial name.
         */
        fun createNamedDescriptor(delegate: DescriptorSource, serialName: String): NamedDescriptor {
            return NamedDescriptor(serialName, delegate.original)
        }

        /**
         * Recomputed on each read: true on SDK levels above 31 while Flags.enabled is false.
         */
        val isAndroid12Restricted: Boolean
            get() = Build.VERSION.SDK_INT > 31 && !Flags.enabled

        fun isTelevisionMode(context: Context): Boolean {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        }

        /**
         * A missing PowerManager service is treated as a display that is on.
         */
        fun isDisplayOn(context: Context): Boolean {
            if (context.getSystemService(Context.POWER_SERVICE) as PowerManager? == null) {
                return true
            }
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            // With no displays, or none in STATE_ON, the result is false.
            for (display in displayManager.displays) {
                // Any display that is switched on ends the check with true.
                if (display.state == Display.STATE_ON) {
                    return true
                }
            }
            return false
        }

        fun isLocationEnabled2(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE)

            if (locationManager !is LocationManager) {
                return false
            }

            // From API 28 the system-wide location switch is read directly. Earlier releases count
            // location as on if either the GPS or the network provider is enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return locationManager.isLocationEnabled
            } else {
                // Each provider query that throws is reported and counts as disabled, so one
                // failing provider does not hide the other.
                var gpsEnabled = false
                var networkEnabled = false
                try {
                    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                } catch (ex: Exception) {
                    ErrorReporter.report(ex)
                }
                try {
                    networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                } catch (ex: Exception) {
                    ErrorReporter.report(ex)
                }
                return gpsEnabled || networkEnabled
            }
        }

        /**
         * API 35 and API 30 and later are delegated to InsetsCompatHelper.
         */
        fun setStatusBarLight(window: Window, enable: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                InsetsCompatHelper.applyApi35(window, enable)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InsetsCompatHelper.applyApi30(window, enable)
            } else {
                val decorView = window.decorView
                val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Below API 30, enable clears the stable, hide-navigation and fullscreen layout
                // flags, and disable sets them, leaving other visibility bits untouched.
                if (enable) {
                    decorView.systemUiVisibility = decorView.systemUiVisibility and layoutFlags.inv()
                } else {
                    decorView.systemUiVisibility = decorView.systemUiVisibility or layoutFlags
                }
            }
        }

        /**
         * From API 26 this checks a single channel: a null or empty id gives false, and a channel
         * that is missing or has any importance other than IMPORTANCE_NONE gives true.
         */
        fun areChannelNotificationsEnabled(context: Context, channelId: String?): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (channelId.isNullOrEmpty()) {
                    false
                } else {
                    val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val notificationChannel = mNotificationManager.getNotificationChannel(channelId)
                    if (notificationChannel != null && notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                        false // Channel is disabled by system settings
                    } else {
                        true
                    }
                }
            } else {
                // Below API 26 there are no channels, so the app-wide notification switch decides.
                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.areNotificationsEnabled()
            }
        }
    }
}
