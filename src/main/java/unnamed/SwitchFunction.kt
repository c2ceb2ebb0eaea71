/*
 * Dispatches one callback call to one of many unrelated bodies, chosen by the integer fixed at
 * construction, so one class can serve as a callback for many call sites. Each case casts the
 * stored object and the incoming argument to the types that body expects. A mismatch throws
 * ClassCastException at the cast, before any side effect. Most bodies act only for their side
 * effect and return Unit. The query and resolve cases return the computed value, and cases that
 * delegate to a static helper return whatever that helper returns.
 */
package unnamed

import kotlin.Unit

import android.content.Context

import androidx.datastore.core.CorruptionException

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.firebase.datastorage.JavaDataStorage
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer

import java.util.ArrayList
import java.util.LinkedHashMap

import rs.core.RsError
import rs.core.p

import yo.lib.mp.model.YoModel
import yo.lib.mp.model.landscape.DownloadRandomLandscapeManifestTask
import yo.lib.mp.window.edit.EditLandscapeController

/**
 * One callback object shared by many call sites; [switch] selects which body runs
 * and [up] is the object that body works on.
 */
@Suppress("LocalVariableName", "UNCHECKED_CAST")
class SwitchFunction(
	val up: Any?,
	val switch: Int
) : (Any?) -> Any? {
	/**
	 * The meaning of p1 depends on the case: an event name, a flag, a cursor row, an index, or an
	 * error. Cases that ignore it accept any value.
	 */
	override fun invoke(p1: Any?): Any? {
		return when(switch) {
			28 -> {
				val up = up as JavaDataStorage
				val context = p1 as Context
				JavaDataStorage.a(up, context)
			}
			27 -> {
				val up = up as ShowViewScript
				up.view.isVisible = true
				Unit
			}
			26 -> {
				val up = up as MarkFinishedScript
				up.isFinished = true
				Unit
			}
			25 -> {
				val up = up as StorkBabyBehavior
				val name = p1 as String
				// Other event names are ignored, and nothing here ever resets the flag to false.
				if (name == "feed_start") {
					up.isFeeding = true
				}
				Unit
			}
			24 -> {
				val up = up as HitScript
				val name = p1 as String
				if (name == "hit") {
					val player = (up.host() as ArenaHost).getSoundPlayer()
					val sound = up.sound
					SoundPlayer.play(player, sound, 0.0f, 6)
				}
				Unit
			}
			23 -> {
				val up = up as FlashScript
				val name = p1 as String
				if (name == "flash_on") {
					up.isFlashOn = true
				}
				if (name == "flash_off") {
					up.isFlashOn = false
				}
				Unit
			}
			22 -> {
				val up = up as AlphaSyncScript
				val show = p1 as Boolean
				val primary = up.source
				// The source gets NaN when hidden and full alpha when shown. The target then
				// copies whatever the source reports, so the two always end with the same value.
				primary.setFadeAlpha(if (!show) Float.NaN else 1.0f)
				up.target.setFadeAlpha(primary.fadeAlpha())
				Unit
			}
			21 -> {
				val up = up as CharacterExitScript
				(up.requireActor() as ArenaCharacter).finish()
				Unit
			}
			20 -> {
				val up = up as ActorExitScript
				(up.requireActor() as SceneActor).finish()
				Unit
			}
			19 -> {
				val up = up as WhistleScript
				val name = p1 as String
				if (name == "snd") {
					SoundPlayer.playPath((up.host() as ArenaHost).getSoundPlayer(), "village/whistle_double.ogg", 1.5f, 2)
				}
				Unit
			}
			18 -> {
				val up = up as MouthScript
				up.body.skeleton.setAttachment("mouth_slot", "")
				Unit
			}
			17 -> {
				val up = up as ExitScript
				val walker = up.requireActor() as SpriteWalker
				if (!walker.isDisposed) {
					(up.requireActor() as SpriteWalker).finish()
					Unit
				} else {
					check(false)
					null
				}
			}
			16 -> {
				val up = up as RevealScript
				val walker = up.walker
				walker.isVisible = true
				walker.isActive = true
				Unit
            }
			15 -> {
				val up = up as WalkToScript
				val x = up.x
				// A NaN target means no destination is set, so the script never completes from
				// here.
				if (!x.isNaN()) {
					val walker = up.requireActor() as ArenaWalker
					// The comparison flips with direction: for direction 1, completion fires once
					// worldX is below x, and for other directions once it is above x.
					if (walker.direction == 1) {
						if (walker.worldX < x) {
							up.complete()
						}
					} else {
						if (walker.worldX > x) {
							up.complete()
						}
					}
				}
				Unit
			}
			14 -> {
				val up = up as yo.lib.mp.gl.landscape.actor.LandscapeActor
				val args = ScriptArgs()
				args.setAction(ScriptStep(args, 1))
				up.runScript(args)
				Unit
			}
			13 -> {
				val up = up as RefreshController
				up.refresh()
				Unit
			}
			12 -> {
				val up = up as LinkedHashMap<Any?, Any?>
				val spriteHolder = p1 as WalkingActorHolder
				// Counts holders per group id. The first holder of a group stores 1, and a later
				// one turns an existing 2 into 3.
				val key = spriteHolder.groupId
				val count = up[spriteHolder.groupId] as Int?
				up[key] = if (count != null) 1 + count else 1
				Unit
			}
			11 -> {
				val up = up as AppUpdateInfoTask
				val result = p1 as AppUpdateInfo
				// The provider is stored before done() is called, so anything reacting to
				// completion can already read the captured update info.
				up.infoProvider = CapturedFunction(result, 19)
                up.done()
				Unit
			}
			10 -> {
				val up = up as ThreadHost
				val index = p1 as Int
				// The index must be within the mode table, or the lookup throws before any mode is
				// selected.
				val mode = ThreadHost.modes[index]
				up.selectMode(mode)
				Unit
			}
			9 -> {
				val up = up as TaskTracker
				up.task = null
				Unit
			}
			8 -> {
				val up = up as FontResolver
				val request = p1 as FontRequest
				// Same request without its font family.
				up.resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).value
            }
			7 -> {
				val up = up as FlexibleUpdateSession
				val exception = p1 as RsError?
				val isCancelled = up.isCancelled
				p("FlexibleAppUpdateGuide.UpdateSessionCallback(), error=$exception, myIsCancelled=$isCancelled")
				// A null error also takes this branch. Only the "tryAgain" error leaves the stored
				// release version code untouched.
				if (exception?.errorId != "tryAgain") {
					val remoteUpdateVersionCode = YoModel.INSTANCE.remoteConfig.releaseVersionCode
					Preferences.updateCache.invalidateOnChange(UpdateState.lastReleaseVersionCode, remoteUpdateVersionCode)
                    UpdateState.lastReleaseVersionCode = remoteUpdateVersionCode
				}
				if (!up.isCancelled) {
					up.finish()
				}
				Unit
			}
			6 -> {
				val up = up as SessionDataSerializer
				val exception = p1 as CorruptionException
				FirebaseSessionsComponent.MainModule.Companion.a(up, exception)
			}
			5 -> {
				val up = up as RowQuery
				val row = p1 as CursorRow
				row.let {
					val cursor = it.cursor
					// Expects exactly one row: no row yields a value holding null, one row yields
					// the mapped result, and a second row triggers the failure call.
					if (!cursor.moveToNext()) {
						QueryValue(null)
					} else {
						val result = up.mapper(it)
						if (!cursor.moveToNext()) {
							QueryValue(result)
						} else {
							Preconditions2.fail(up, "ResultSet returned more than 1 row for ")
							null
						}
					}
				}
			}
			4 -> {
				val up = up as ListQuery
				val row = p1 as CursorRow
				row.let {
					val cursor = it.cursor
					val result = ArrayList<Any?>()
					// Every remaining row is mapped in order. An empty cursor gives an empty list
					// rather than null.
					while (cursor.moveToNext()) {
						result.add(up.mapper(it))
					}
					QueryValue(result)
				}
			}
			3 -> {
				val up = up as EditLandscapeController
				val ownerId = p1 as ToggleOwner
				EditLandscapeController.handleToggle(up, ownerId)
			}
			2 -> {
				val up = up as DragonArena
				// The skin is set before the script starts, so the script runs with the chosen
				// skin.
				val name = if (up.context.options.names.isLatin) "dragon" else "zmey"
				up.setSkinName(name)
				up.runScript(ActionScript(1))
				Unit
			}
			1 -> {
				val up = up as DownloadRandomLandscapeManifestTask
				val ok = p1 as Boolean
				DownloadRandomLandscapeManifestTask.onLoadFinish(up, ok)
			}
			0 -> {
				val up = up as AnimatedButton
				val character = up.host().character()
				// There are three outcomes: an open or visible character may play the button
				// animation, a closed hidden one gets a pose script, and any other state does
				// nothing.
				if (character.openState.value || character.isVisible) {
					val current = up.host().character()
					val busy: Boolean
					if (current.openState.value || current.isVisible) {
						val script = current.script
						if (script != null) {
							val sequence = script as? ScriptSequence
							// The character counts as busy while a pose step or a walk or turn
							// step is active. Busy characters skip the animation.
							busy = if (sequence != null) {
								(sequence is PoseScript && sequence.activeEntry().scriptClass in listOf(PoseInScript::class, PoseIdleScript::class, PoseOutScript::class))
									|| sequence.activeEntry().scriptClass in listOf(CharacterWalkScript::class, TurnAroundScript::class)
							} else {
								false
							}
						} else {
							busy = false
						}
					} else {
						busy = false
					}
					if (!busy) {
						up.spine().isInteractive = false
						up.addAnimation(1.0f, "open_full", false)
						up.addAnimation(1.0f, "idle_full", true)
						up.addAnimation(1.0f, "idle_full", true)
						up.addAnimation(1.0f, "close_full", true)
						up.addAnimation(1.0f, "idle", true)
					}
				} else if (!up.host().character().openState.value) {
					val current = up.host().character()
					val state = current.fadeState
					if (!current.openState.value) {
						val pose = if (state.phase() == 0) {
							// The ratio is (level - 0.1) / -0.1, clamped to 0..1. A level of 0.02
							// gives 0.8, so pose 3 is chosen, while 0.08 gives 0.2, so pose 0 is
							// chosen. Any level of 0.1 or more gives 0.
							if (Math.min(Math.max((state.level - 0.1f) / -0.1f, 0.0f), 1.0f) > 0.5f) PoseScript(3) else PoseScript(0)
						} else {
							if (current.options.value.isActive()) PoseScript(5) else PoseScript(4)
						}
						val phase = state.phase()
						val level = state.level
						// In phase 0 the level drops by 0.05, and 0.03 clamps to 0. Otherwise it
						// drops by the larger of 0.05 and level - 0.1, so 0.3 drops by 0.2 to 0.1.
						if (phase == 0) {
							state.level = level - Math.max(0.05f, 0.0f)
							if (state.level < 0.0f) {
								state.level = 0.0f
							}
						} else {
							val step = Math.max(0.05f, level - 0.1f)
							state.level -= Math.max(step, 0.0f)
							if (state.level < 0.0f) {
								state.level = 0.0f
							}
						}
						current.startScript(pose, null)
					}
				}
				Unit
			}
			else -> {
				// Any switch value without its own case lands here and treats the stored object as
				// a two-string function.
				val up = up as (String, String) -> Any?
				val row = p1 as CursorRow
				row.let {
					// The first two columns must be non-null, or the !! throws before the function
					// is called.
					val first = it.getString(0)!!
					val second = it.getString(1)!!
					up(first, second)
				}
			}
		}
	}
}
