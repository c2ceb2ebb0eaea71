/*
 * Packs thirty unrelated deferred actions into one Callback0: kind picks a branch, target is cast
 * to the type that branch needs, and the branch's result (true, null, Unit or a computed value) is
 * returned from invoke. A wrong target type makes the cast throw ClassCastException. Branches
 * include reloading content, capturing the GL frame into a Bitmap, releasing sound pools,
 * rebuilding Spine skins and polling animation tracks.
 */
package unnamed

import kotlin.Unit

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.renderscript.RenderScript
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.floor
import kotlin.random.Random
import okio.buffer
import rs.core.severe
import rs.lib.mp.spine.CppSpineCompositeSkin
import yo.app.AppController
import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.model.billing.BillingController

class SwitchTask(val target: Any?, val kind: Int) : Callback0 {
    /**
     * The marker argument is discarded and kind is fixed at 11, whose branch casts target to
     * SpineAnimationNames, so the object passed here must also be of that type.
     */
    constructor(target: AnimationNames, marker: Long) : this(target as Any?, 11)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as ActionButton).onAction.dispatch()
                true
            }
            // Kinds 1 to 3 differ only in how the loader is reached; each clears pendingRequest
            // before calling loadNext.
            1 -> {
                val loader = target as ContentLoader
                loader.pendingRequest = null
                loader.loadNext()
                null
            }
            2 -> {
                val loader = (target as ContentLoadCallback).loader
                loader.pendingRequest = null
                loader.loadNext()
                null
            }
            3 -> {
                val loader = (target as ContentLoadListener).loader
                loader.pendingRequest = null
                loader.loadNext()
                null
            }
            4 -> {
                (target as PendingResult).callback.complete(null)
                Unit
            }
            5 -> {
                val task = target as BitmapExportTask
                var result: Bitmap? = null
                // Cancellation is checked before capture, after getting the render target and
                // after building the bitmap. result stays null unless all three checks pass, yet
                // DeferredCall 4 is posted whenever the first check passed.
                if (!task.isCancelled) {
                    task.beforeCapture?.invoke()
                    val renderTarget = task.glView.renderTarget
                    if (!task.isCancelled) {
                        val size = renderTarget.size
                        val width = size.width
                        var height = size.height
                        // Mode 2 reads a square of width by width pixels; a 1080 by 1920 target
                        // then needs 1080 × 1080 × 4 = 4,665,600 bytes of RGBA.
                        if (task.mode == 2) {
                            height = width
                        }
                        val buffer = ByteBuffer.allocateDirect(width * height * 4)
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
                        val rowSize = width * 4
                        val row = ByteArray(rowSize)
                        // The loop body runs height / 2 times because r is compared before it is
                        // incremented, so an odd height such as 5 swaps two pairs and leaves the
                        // middle row in place.
                        var r = 0
                        // GL rows start at the bottom, so swap them to get a top-down image
                        while (r++ < height / 2) {
                            buffer.get(row)
                            System.arraycopy(buffer.array(), buffer.limit() - buffer.position(), buffer.array(), buffer.position() - rowSize, rowSize)
                            System.arraycopy(row, 0, buffer.array(), buffer.limit() - buffer.position(), rowSize)
                        }
                        // copyPixelsFromBuffer reads from the buffer's current position, so the
                        // rewind is needed after the row swaps have moved it.
                        buffer.rewind()
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        bitmap.copyPixelsFromBuffer(buffer)
                        buffer.clear()
                        if (!task.isCancelled) {
                            bitmap.setHasAlpha(false)
                            result = bitmap
                        }
                    }
                    MainThread.get().post(DeferredCall(4, task, result))
                }
                Unit
            }
            6 -> {
                val body = target as hx3
                val source = body.b.source()
                val tracked = te(source, body, 0)
                tracked.buffer()
            }
            7 -> {
                val task = target as GlSurfaceTask
                if (!task.isCancelled) {
                    task.pending.done()
                }
                Unit
            }
            8 -> {
                val task = target as SoundLoadTask
                task.player.tasks.remove(task.id)
                Unit
            }
            9 -> {
                (target as GlFrameTask).pending.done()
                Unit
            }
            // The listener is detached before the pool is released, and the task is removed from
            // the player's tasks whether or not a pool existed.
            10 -> {
                val task = target as SoundPoolTask
                if (task.pool != null) {
                    task.requirePool().setOnLoadCompleteListener(null)
                    task.requirePool().release()
                }
                task.player.tasks.remove(task.id)
                Unit
            }
            11 -> (target as SpineAnimationNames).names
            12 -> {
                (target as AppController).screen.fragment.childFragmentManager.popBackStack()
                Unit
            }
            // surfaceTask is cleared after done, so a repeated call reaches the severe branch
            // instead of completing it again; a cancelled task keeps its surfaceTask.
            13 -> {
                val task = target as GlSurfaceCreatedTask
                if (task.surfaceTask == null) {
                    severe("onGLSurfaceCreated() called for the second time")
                } else if (!task.isCancelled) {
                    task.surfaceTask?.done()
                    task.surfaceTask = null
                }
                Unit
            }
            14 -> {
                val block = target as ColoredTextBlock
                val list = ArrayList<ColoredLine>()
                for (line in block.lines) {
                    // nextFloat lies in [0, 1), so index is 0 to 5; for example 0.99 × 6 = 5.94
                    // floors to 5. palette therefore needs at least six entries.
                    val index = floor(Random.nextFloat() * 6f).toInt()
                    val style = block.style
                    val color: Int
                    // Styles 1 and 3 get a palette colour. Every other style gets white 0xFFFFFF,
                    // and styles other than 2 and 4 are also logged as unexpected.
                    if (style != 1 && style != 3) {
                        color = 0xFFFFFF
                        if (style != 4 && style != 2) {
                            severe("unexpected style value, style=$style")
                        }
                    } else {
                        color = ColoredTextBlock.palette[index]
                    }
                    list.add(ColoredLine(block, line, color))
                }
                list
            }
            15 -> (target as Array<*>).let {
                it.toList()
            }
            16 -> {
                val task = target as ScheduledTask
                val timers = Timers.main
                // A null handle makes checkNotNull throw IllegalStateException. Otherwise the
                // timer is cancelled and the handle cleared, then the next run is scheduled unless
                // the task is stopped.
                val handle = checkNotNull(task.handle as TimerHandle?)
                timers.cancel(handle.id)
                task.handle = null
                if (!task.isStopped) {
                    task.scheduleNext()
                }
                Unit
            }
            17 -> {
                val bounds = target as ArenaBounds
                val first = bounds.view.clamper
                val gate = GateMarker.position
                val x1 = first.atMost(first.atLeast(gate.x, 910f), 1410f)
                val y1 = first.atMost(first.atLeast(gate.y, 910f), 1410f)
                val firstPoint = FloatPoint(x1, y1)
                val second = bounds.view.clamper
                val well = WellMarker.position
                val x2 = second.atMost(second.atLeast(well.x, 1220f), 1410f)
                val y2 = second.atMost(second.atLeast(well.y, 1220f), 1410f)
                arrayOf(firstPoint, FloatPoint(x2, y2))
            }
            18 -> (target as ValueFactory).create()
            19 -> BillingController.initialize(target as BillingController)
            20 -> {
                val holder = target as RenderScriptHolder
                // created is set before RenderScript.create, so it stays true even if create
                // throws.
                holder.created = true
                RenderScript.create(holder.context as Context)
            }
            21 -> {
                (target as SpineTask).execute()
                Unit
            }
            22 -> {
                val character = target as SpineCharacter
                // A disposed character is left untouched. Otherwise the current skin is cleared
                // first, and an empty skinName leaves it cleared.
                if (!character.isDisposed) {
                    val skeleton = character.spine.getSkeleton()
                    character.applySkin(null)
                    if (character.skinName != "") {
                        // The composite's name joins both names, and a null accessory prints as
                        // null: skinName fox without an accessory gives "fox, null".
                        val compositeSkin = CppSpineCompositeSkin("${character.skinName}, ${character.accessorySkin}")
                        // Long-eared characters look up a prefixed skin, so fox becomes
                        // long_ear/fox.
                        val mainSkinName = if (character.isLongEar) {
                            "long_ear/${character.skinName}"
                        } else character.skinName
                        val mainSkin = skeleton.findSkin(mainSkinName)
                        // A missing main skin is reported and invoke returns null with the skin
                        // still cleared; a missing accessory skin instead makes checkNotNull
                        // throw.
                        if (mainSkin == null) {
                            reportMissingSkin(mainSkinName)
                            return null
                        }
                        compositeSkin.addSkin(mainSkin)
                        val accessory = character.accessorySkin
                        if (accessory != null) {
                            val accessorySkin = checkNotNull(skeleton.findSkin(accessory))
                            compositeSkin.addSkin(accessorySkin)
                        }
                        character.applySkin(compositeSkin)
                    }
                }
                Unit
            }
            23 -> {
                val character = target as IdleCharacter
                // An idle script starts only for a live character with autoIdle set and no script
                // running.
                if (!character.isDisposed && character.autoIdle && character.script == null) {
                    character.runScript(IdleScript(null))
                }
                Unit
            }
            24 -> (target as SettingsSource).settings.value
            25 -> {
                (target as RefreshTask).owner.refresh()
                Unit
            }
            26 -> {
                val step = target as AnimationStep
                val actor = step.owner.actor as ArenaActor
                // animationName must be non-null or the !! throws NullPointerException; the step
                // finishes as soon as playMainAnimation returns.
                GaitActor.playMainAnimation(actor, step.animationName!!, 0)
                step.finish()
                Unit
            }
            27 -> {
                val step = target as TrackWaitStep
                val tracks = step.trackIndices
                // done starts true and turns false once any listed track holds an incomplete entry
                // that has an animation name; missing entries count as done.
                var done = true
                for (track in tracks) {
                    val entry = (step.owner.actor as ArenaActor).trackEntries[track]
                    if (entry != null && !entry.isComplete() && entry.getAnimationName() != null) {
                        done = false
                        break
                    }
                }
                if (step.waitLoop || step.waitHalf) {
                    val entry = (step.owner.actor as ArenaActor).trackEntries[0]
                    if (entry != null) {
                        // Looping is turned off only once per step, guarded by loopStopped, and
                        // trackTime is wrapped into one cycle: duration 2 and time 5 give time 1
                        // and progress 0.5.
                        if (!step.loopStopped) {
                            step.loopStopped = true
                            entry.setLoop(false)
                            val duration = entry.getTrackDuration()
                            val time = entry.getTrackTime() % duration
                            entry.setTrackTime(time)
                            step.progress = time / duration
                        }
                        // With waitHalf, a step that stopped past the midpoint waits for
                        // completion; otherwise it waits for the cycle position to reach 0.5. With
                        // progress exactly 0.5 the second rule applies.
                        done = if (step.waitHalf) {
                            if (step.progress > 0.5f) {
                                done && entry.isComplete()
                            } else {
                                val position = entry.getTrackTime() / entry.getTrackDuration() % 1f
                                done && position >= 0.5f
                            }
                        } else {
                            done && entry.isComplete()
                        }
                    }
                }
                // Listed tracks are cleared only once done is true, and done is returned, so the
                // result stays false until the wait ends.
                if (done) {
                    for (track in tracks) {
                        step.owner.animation.clearTrack(0f, track)
                    }
                }
                done
            }
            28 -> {
                (target as ViewTask).update()
                Unit
            }
            else -> {
                (target as CleanupTask).release()
                Unit
            }
        }
    }
}
