/*
 * Routes events from timers, signals, touch input, messages and finished jobs to one of many
 * handlers chosen by an opcode fixed at construction. Each handler works on the single target
 * object. The generic constructor pairs any opcode with its target, and the string constructor
 * fixes opcode 23. Several handlers detach this very instance from the signal that called them, so
 * the object registered as a listener must be the same one that runs. Timer handlers take the
 * timer's delay as the time step of one tick and derive position, progress or alpha from it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashSet;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.MpLoggerKt;
import rs.core.RsError;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.model.YoStorageExtensionsKt;
import yo.lib.mp.model.landscape.saf.LandscapeStorage;
import yo.lib.mp.model.storage.YoStorage;
import yo.skyeraser.activity.SkyEraserActivity;

/**
 * A listener list (Signal) that is also a single listener type whose behaviour is picked by opcode; target holds the object that opcode
 * acts on and is cast to the type that case expects, so a mismatched pair fails with a
 * ClassCastException on the first event.
 */
public final class EventDispatcher extends Signal implements EventListener {
    /**
     * Values 0 through 28 select the named cases in onEvent; any other value, including the -1 of
     * the plain listener list, reaches the default branch.
     */
    public final int opcode;
    /**
     * The object the selected case acts on; the no-argument constructor leaves it null.
     */
    public final Object target;

    // A plain listener list (buttons' and the localizer's events): no opcode of its own.
    public EventDispatcher() {
        this.opcode = -1;
        this.target = null;
    }

    // Dispatches to the listeners; the flags are not used.
    public void dispatch(Object event, int flags) {
        dispatch(event);
    }

    /**
     * The activity argument is not kept; only the string is stored, and case 23 later passes it to
     * Activity2.open.
     */
    public EventDispatcher(Activity2 activity, String value) {
        this.opcode = 23;
        this.target = value;
    }

    /**
     * Places the target actor on a straight path from elapsed timer time: distance = ticks × delay
     * / 1000 × speed, progress = distance / path length, position = start + direction × progress.
     * For example, 50 ticks of 20 ms at speed 100 give 100 units, and on a path of length 200
     * progress is 0.5. Once progress passes 1 the actor's finish runs, so the last position set
     * can lie slightly beyond the end.
     */
    public void updateMotion(RsTimer rsTimer) {
        // Throws NullPointerException on a null timer, although the elapsed time is read from the
        // actor's own timer.
        rsTimer.getClass();
        MovingActor movingActor = (MovingActor) this.target;
        RsTimer rsTimer2 = movingActor.timer;
        float f = rsTimer2.tickCount * rsTimer2.delay / 1000.0f * movingActor.speed;
        AnimatedProperty animatedProperty = movingActor.property;
        movingActor.progress = f / animatedProperty.getLength();
        float startX = ((Vector2F) animatedProperty.value).values[0];
        movingActor.setX(animatedProperty.getDirectionX() * movingActor.progress + startX);
        float startY = ((Vector2F) animatedProperty.value).values[1];
        movingActor.setY(animatedProperty.getDirectionY() * movingActor.progress + startY);
        if (movingActor.progress > 1.0d) {
            movingActor.finish();
        }
    }

    // The opcode selects which listener body this instance runs.
    @Override
    public final void onEvent(Object obj) {
        switch (opcode) {
            // Moves each car light by its speed on every tick and wraps it within the band from 10
            // × scale to 830 × scale. Passing the right edge puts a light at the left edge, and
            // passing the left edge puts it at the right. With scale 1, a light at 829 with speed
            // 5 reaches 834 and is reset to 10.
            case 0: {
                ((RsTimer) obj).getClass();
                CarLightsController carLightsController = (CarLightsController) this.target;
                float scale = carLightsController.getConfig().scale;
                ArrayList arrayList = (ArrayList) carLightsController.carLights;
                if (arrayList == null) {
                    // throwUninitialized is expected to throw; the throw null after it ends the
                    // branch in any case.
                    Objects.throwUninitialized("carLights");
                    throw null;
                }
                // The size is taken once before the loop, so lights added during the loop are not
                // moved on this tick.
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    ArrayList arrayList2 = (ArrayList) carLightsController.carLights;
                    if (arrayList2 == null) {
                        Objects.throwUninitialized("carLights");
                        throw null;
                    }
                    Object obj4 = arrayList2.get(i);
                    obj4.getClass();
                    CarLight carLight = (CarLight) obj4;
                    float x = carLight.getX();
                    float f2 = carLight.speed;
                    carLight.setX(f2 / 1.0f + x);
                    float x2 = carLight.getX();
                    float f = 830.0f * scale;
                    if (x2 > f) {
                        carLight.setX(scale * 10.0f);
                    } else if (carLight.getX() < scale * 10.0f) {
                        carLight.setX(f);
                    }
                }
                return;
            }
            case 1:
                ((Panel) this.target).layout();
                return;
            case 2: {
                Animator animator = (Animator) this.target;
                // prepare runs before update on every event.
                animator.prepare();
                animator.update();
                return;
            }
            // Drives a slider from touch input. Touch-down jumps the value to the touched point
            // and records that point as the drag start. Move applies the distance from that start.
            // Up ends the drag. Nothing happens while the slider is disabled.
            case 3: {
                TouchEvent touchEvent = (TouchEvent) obj;
                touchEvent.getClass();
                float f3 = touchEvent.y;
                float f4 = touchEvent.x;
                SliderWidget sliderWidget = (SliderWidget) this.target;
                if (sliderWidget.isEnabled()) {
                    if (touchEvent.isDown()) {
                        touchEvent.consumed = true;
                        // dragState 2 marks an active drag; the up branch checks it.
                        sliderWidget.dragState = 2;
                        Vector2F vector2F = new Vector2F(f4, f3);
                        sliderWidget.dragStart = vector2F;
                        sliderWidget.globalToLocal(vector2F, vector2F);
                        float f5 = vector2F.values[0];
                        float f6 = sliderWidget.start;
                        // The fraction of the track under the finger is (x - start) / (end - start
                        // - padding). With start 10, end 110, padding 0 and x 60, the fraction is
                        // 0.5.
                        float f7 = (f5 - f6) / (sliderWidget.end - f6 - sliderWidget.padding);
                        float f8 = sliderWidget.valueStart;
                        // The interpolated value is also stored in value, which later move events
                        // use as their base.
                        sliderWidget.setValue(sliderWidget.value = DrawUtil.interpolate(sliderWidget.valueEnd, f8, f7, f8));
                        // valueChanged fires here on touch-down; the move branch below does not
                        // dispatch it.
                        sliderWidget.valueChanged.dispatch(sliderWidget);
                    } else if (touchEvent.isMove()) {
                        // Reuses the scratch vector so move events, which can arrive often, do not
                        // allocate.
                        Vector2F vector2F2 = sliderWidget.scratch;
                        float[] values = vector2F2.values;
                        values[0] = f4;
                        values[1] = f3;
                        sliderWidget.globalToLocal(vector2F2, vector2F2);
                        Vector2F vector2F3 = sliderWidget.dragStart;
                        if (vector2F3 != null) {
                            float f5 = vector2F2.values[0];
                            float f6 = sliderWidget.start;
                            // The start terms cancel, so this is (x - downX) / (end - start -
                            // padding). Every move recomputes from the touch-down point and value
                            // instead of adding to the previous move. With a track of 100 and a
                            // drag of 25, a 0..10 range shifts the value by 2.5.
                            float f9 = (f5 - f6 - (vector2F3.values[0] - f6)) / (sliderWidget.end - f6 - sliderWidget.padding);
                            float f10 = sliderWidget.value;
                            sliderWidget.setValue((sliderWidget.valueEnd - sliderWidget.valueStart) * f9 + f10);
                        } else {
                            // A move without a preceding touch-down has no drag start and is
                            // reported through Checks.error.
                            Checks.error("Required value was null.");
                        }
                    } else if (touchEvent.isUp()) {
                        touchEvent.consumed = true;
                        // Fires released only for an up that ends a drag started here, then drops
                        // dragState to 1, so a stray up does not fire it.
                        if (sliderWidget.dragState == 2) {
                            sliderWidget.dragState = 1;
                            sliderWidget.released.dispatch(sliderWidget);
                        }
                    }
                }
                return;
            }
            case 4: {
                ((Number) obj).longValue();
                ActionCallback actionCallback = (ActionCallback) this.target;
                Frame frame = actionCallback.getFrame();
                if (frame != null) {
                    // Reapplies the current frame by its own index. A missing frame is reported
                    // through Checks.error.
                    actionCallback.setFrame(frame.index);
                } else {
                    Checks.error("Required value was null.");
                }
                return;
            }
            case 5:
                ((SceneEvent) obj).getClass();
                ((SceneElementView) this.target).refresh();
                return;
            // Failed or cancelled results always increment the counter and update. Successful
            // results do so only when the reported layer visibility has day set.
            case 6: {
                Message message = (Message) obj;
                ControllerPair controllerPair = (ControllerPair) this.target;
                Updatable updatable = (Updatable) controllerPair.updatable;
                Counter counter = (Counter) controllerPair.counter;
                message.getClass();
                Object obj5 = message.payload;
                obj5.getClass();
                Result2 result2 = (Result2) obj5;
                if (!result2.hasError && !result2.cancelled) {
                    LayerVisibilityState layerVisibilityState = result2.visibility;
                    if (layerVisibilityState != null && layerVisibilityState.day) {
                        counter.increment();
                        updatable.update();
                    }
                } else {
                    counter.increment();
                    updatable.update();
                }
                return;
            }
            // Detaches from the finishing job's signal so this listener runs once per job. It
            // clears loader.job before onLoaded is called, and onLoaded runs only for a successful
            // job.
            case 7: {
                StationsEvent stationsEvent = (StationsEvent) obj;
                stationsEvent.getClass();
                WorkerJob job = stationsEvent.getJob();
                Signal signal = job.onFinishSignal;
                signal.getClass();
                signal.removeListener(this);
                Loader loader = (Loader) this.target;
                loader.job = null;
                if (job.isSuccess()) {
                    loader.onLoaded();
                }
                return;
            }
            // A callback marked done finishes the sequence. Otherwise an active sequence drops its
            // first step and runs the next, and completes once no steps remain. An inactive
            // sequence ignores the event.
            case 8: {
                ActionCallback actionCallback2 = (ActionCallback) obj;
                actionCallback2.getClass();
                boolean done = actionCallback2.done;
                RouteSequence routeSequence = (RouteSequence) this.target;
                if (done) {
                    routeSequence.finish();
                } else if (routeSequence.active) {
                    ArrayList arrayList3 = (ArrayList) routeSequence.steps;
                    if (arrayList3.size() == 0) {
                        routeSequence.complete();
                    } else {
                        arrayList3.remove(0).getClass();
                        RouteUtil.run();
                    }
                }
                return;
            }
            case 9: {
                ((SettingsEvent) obj).getClass();
                SettingsEvent settingsEvent = (SettingsCategory) this.target;
                // Re-dispatches the target through its own listener signal.
                settingsEvent.listener.dispatch(settingsEvent);
                return;
            }
            case 10:
                updateMotion((RsTimer) obj);
                return;
            // Spawns a new moving actor unless targetX is NaN, then rearms the pause timer.
            // updateMotion is called once before the actor's timer starts, so the actor sits at
            // its start position before the first tick.
            case 11: {
                ((RsTimer) obj).getClass();
                MovingActorHost movingActorHost = (MovingActorHost) this.target;
                if (!Float.isNaN(movingActorHost.targetX)) {
                    MovingActor movingActor2 = new MovingActor(movingActorHost);
                    EventDispatcher eventDispatcher = movingActor2.dispatcher;
                    RsTimer timer4 = movingActor2.timer;
                    eventDispatcher.updateMotion(timer4);
                    timer4.queue.addListener(eventDispatcher);
                    timer4.start();
                }
                RsTimer rsTimer = movingActorHost.pause;
                // Float.isNaN(Float.NaN) is always true, so the random draw r is used. The pause
                // is (30 × r + 10) × 1000 ms; for example, r = 0.5 gives 25000 ms.
                long delay = (long) ((30.0f * (Float.isNaN(Float.NaN) ? Defaults.random.nextFloat() : Float.NaN) + 10.0f) * 1000.0f);
                RandomSource random = Defaults.random;
                // When a second draw falls below 0.01, a short pause of 200 × r ms replaces the
                // long one.
                rsTimer.setDelay(random.nextFloat() < 0.01 ? (long) (200.0f * (Float.isNaN(Float.NaN) ? random.nextFloat() : Float.NaN) + 0.0f) : delay);
                rsTimer.start();
                return;
            }
            case 12: {
                ((Number) obj).longValue();
                Ladybug ladybug = (Ladybug) this.target;
                // Turns the body by speed × elapsed seconds taken from the host clock, so the
                // turning rate does not depend on frame rate. With speed 90 and a 16 ms frame, it
                // adds 1.44.
                float f = ladybug.getHost().context.clock.deltaMs / 1000.0f;
                float f13 = ladybug.speed * f;
                ActorRef actorRef = ladybug.body;
                if (actorRef == null) {
                    Objects.throwUninitialized("ladybug");
                    throw null;
                }
                actorRef.setRotation(actorRef.getRotation() + f13);
                return;
            }
            case 13: {
                Message message2 = (Message) obj;
                message2.getClass();
                Bubble bubble = (Bubble) this.target;
                BubbleState state = bubble.state;
                Object obj6 = message2.payload;
                obj6.getClass();
                BubbleUpdate bubbleUpdate = (BubbleUpdate) obj6;
                // Reset snaps the bubble to the origin first, so the move below starts from zero
                // rather than from the old position.
                if (bubbleUpdate.reset) {
                    state.getClass();
                    bubble.setX(0.0f);
                    bubble.setY(0.0f);
                }
                if (bubbleUpdate.changed || bubbleUpdate.reset) {
                    float targetX = state.targetX;
                    // A targetX of -1 is treated as no target, so the move is skipped but the
                    // scale is still applied. A target is offset by 1 on each axis.
                    if (targetX != -1.0f) {
                        bubble.moveTo(targetX + 1.0f, state.targetY + 1.0f);
                    }
                    bubble.setScale(state.getScale());
                }
                // Icon visibility is copied from the state only on reset.
                if (bubbleUpdate.reset) {
                    IconView icon = bubble.icon;
                    AnimatedProperty iconVisibility = state.iconVisibility;
                    // The property reference is fetched and null-checked only; the icon's
                    // visibility is read directly from iconVisibility.value.
                    PropertyRef propertyRef = BubbleState.delegatedProperties[4];
                    iconVisibility.getClass();
                    propertyRef.getClass();
                    icon.setVisible((Boolean) iconVisibility.value);
                }
                // Bubble visibility follows the config on every message, whatever the update
                // flags.
                bubble.setVisible(bubble.config.visible);
                return;
            }
            case 14: {
                Message message3 = (Message) obj;
                message3.getClass();
                ((MessageHandler) this.target).handle(message3);
                return;
            }
            case 15: {
                // The switch maps enum ordinals to screens, so it depends on WizardScreen's
                // declaration order. Ordinal 1 shows the intro, 4 the exit fragment, and 6 the
                // finish screen; any other ordinal goes to Errors.fail.
                WizardScreen wizardScreen = (WizardScreen) obj;
                FragmentActivity skyEraserActivity = (SkyEraserActivity) this.target;
                if (wizardScreen != null) {
                    Log2.debug("SkyEraserActivity", "onWizardScreenChange: %s", wizardScreen);
                    int ordinal = wizardScreen.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 4) {
                            if (ordinal == 6) {
                                WizardNavigator.showFinish(skyEraserActivity.getSupportFragmentManager(), false);
                            } else {
                                Errors.fail(wizardScreen, "Unexpected screen ");
                            }
                        } else {
                            FragmentManager supportFragmentManager = skyEraserActivity.getSupportFragmentManager();
                            ExitFragment exitFragment = new ExitFragment();
                            Bundle bundle = new Bundle();
                            // The exit fragment is opened with both saving and finishing on exit
                            // turned off.
                            bundle.putBoolean("arg_save_on_exit", false);
                            bundle.putBoolean("arg_finish_on_exit", false);
                            WizardNavigator.show(supportFragmentManager, exitFragment, bundle, true);
                        }
                    } else {
                        WizardNavigator.showIntro(skyEraserActivity.getSupportFragmentManager(), false);
                    }
                } else {
                    Checks.error("Required value was null.");
                }
                return;
            }
            // An error or forced result disables the controller and marks the state's update as
            // pending.
            case 16: {
                Message message4 = (Message) obj;
                message4.getClass();
                Object obj7 = message4.payload;
                obj7.getClass();
                Result2 result22 = (Result2) obj7;
                if (result22.hasError || result22.forced) {
                    BubbleController bubbleController = (BubbleController) this.target;
                    bubbleController.enabled = false;
                    ((BubbleState) bubbleController.state).getUpdate().pending = true;
                }
                return;
            }
            case 17: {
                Message message5 = (Message) obj;
                message5.getClass();
                Object obj8 = message5.payload;
                obj8.getClass();
                Result2 result23 = (Result2) obj8;
                // Records the result on the pending update, drops lastTarget for errors, day
                // visibility, cancelled and forced results, and then decides whether to refresh.
                BubbleState bubbleState = (BubbleState) this.target;
                BubbleUpdate update = bubbleState.getUpdate();
                update.result = result23;
                LayerVisibilityState visibility = result23.visibility;
                boolean hasError = result23.hasError;
                if (hasError || visibility != null && visibility.day) {
                    bubbleState.lastTarget = null;
                }
                // Cancelled or forced results also mark the update as pending.
                if (result23.cancelled || result23.forced) {
                    update.pending = true;
                    bubbleState.lastTarget = null;
                }
                WeatherVisibilityInfo weatherVisibilityInfo;
                // The refresh is skipped only when nothing calls for it. That means no error, not
                // all layers visible, no forceUpdate and weather not visible, and also either no
                // visibility or weather not updated. For example, a result whose only flag is
                // weather.updated still refreshes.
                if (!hasError && (visibility == null || !visibility.all) && !result23.forceUpdate && (visibility == null || (weatherVisibilityInfo = visibility.weather) == null || !weatherVisibilityInfo.visible)) {
                    if (visibility == null) {
                        return;
                    }
                    WeatherVisibilityInfo weather = visibility.weather;
                    if (weather == null || !weather.updated) {
                        return;
                    }
                }
                bubbleState.refresh();
                return;
            }
            case 18:
                ((Message) obj).getClass();
                ((Timer) this.target).tick();
                return;
            // Moves position toward targetValue by 540 × delay / 1000 per tick; a 20 ms delay
            // gives steps of 10.8. Overshooting clamps to the target and stops the timer, and so
            // does being exactly on target. update runs on every tick, including the last.
            case 19: {
                ((RsTimer) obj).getClass();
                Mover mover = (Mover) this.target;
                RsTimer timer6 = mover.timer;
                float f14 = 540.0f * timer6.delay / 1000.0f;
                float f15 = mover.targetValue;
                float f16 = mover.position;
                if (f15 > f16) {
                    if ((mover.position = f16 + f14) > f15) {
                        timer6.stop();
                        mover.position = mover.targetValue;
                    }
                } else if (f15 < f16) {
                    if ((mover.position = f16 - f14) < f15) {
                        timer6.stop();
                        mover.position = mover.targetValue;
                    }
                } else {
                    timer6.stop();
                }
                mover.update();
                return;
            }
            case 20: {
                ((RsTimer) obj).getClass();
                Motion motion = (Motion) this.target;
                // A currentMs of -1 marks an unset clock; it is logged, but the tick still
                // proceeds.
                if (motion.currentMs == -1L) {
                    MpLoggerKt.severe("motionTick(), currentMs is undefined");
                }
                motion.currentMs += motion.timer.delay;
                // A NaN alphaStep means no fade is running. A fade-in clamps at 1 and sets the
                // step to 0, which ends the fade. A fade-out reaching 0 or below stops playback
                // and returns before tick.
                if (!Float.isNaN(motion.alphaStep)) {
                    float f18 = motion.alpha + motion.alphaStep;
                    motion.alpha = f18;
                    if (f18 > 1.0f) {
                        motion.alpha = 1.0f;
                        motion.alphaStep = 0.0f;
                        f18 = 1.0f;
                    } else if (f18 <= 0.0f) {
                        motion.setPlay(false);
                        return;
                    }
                    motion.setAlpha(f18);
                }
                motion.tick(motion.currentMs);
                return;
            }
            case 21: {
                float f20 = 1.0f;
                ((Number) obj).longValue();
                Pulse pulse = (Pulse) this.target;
                Button2 button2 = pulse.button;
                if (button2.getStage() != null) {
                    // The hit rect is captured once, after the button first has a nonzero width,
                    // and before the first scale change below. It copies the button's position and
                    // size.
                    if (pulse.hitRect == null) {
                        if (button2.width == 0.0f) {
                            return;
                        }
                        HitRect hitRect = new HitRect();
                        pulse.hitRect = hitRect;
                        hitRect.setLeft(button2.getX());
                        hitRect.setTop(button2.getY());
                        hitRect.setWidth(button2.width);
                        hitRect.setHeight(button2.height);
                    }
                    // Position within the 4 second pulse cycle, 0..1.
                    float f19 = (pulse.elapsed += pulse.clock.deltaMs) % 4000L / 4000.0f;
                    // Below 0.3 a half cosine raises the value from 0 to 1, since cos(π) = -1 and
                    // cos(2π) = 1. Between 0.3 and 0.35 it holds at 1. After 0.35 it becomes 1
                    // minus the cosine of StringBuilders.map applied to the phase over 0.35 to
                    // 0.7.
                    if (f19 < 0.3f) {
                        f20 = (float) (Math.cos((f19 / 0.3f + 1.0f) * 3.141592653589793d) / 2.0d + 0.5d);
                    } else if (!(f19 < 0.35f)) {
                        f20 = 1.0f - (float) (Math.cos(StringBuilders.map(f19, 0.35f, 0.7f, 1.0f) * 3.141592653589793d) / 2.0d + 0.5d);
                    }
                    // The scale is 1 plus about 0.2 times the value. At phase 0.15 the value is
                    // 0.5, so the scale is 1.1.
                    float scale = f20 * 0.20000005f + 1.0f;
                    button2.setScaleX(scale);
                    button2.setScaleY(scale);
                }
                return;
            }
            case 22: {
                ((Number) obj).longValue();
                // Each child's data holds its own progress from 0 to 1. Every tick advances it by
                // deltaMs / period, fades it in and out, scales it up, and restarts or removes it
                // when it passes 1. The spawner adds new children under maxCount and stops once
                // elapsedMs runs out.
                Spawner spawner = (Spawner) this.target;
                LandscapeSource landscapeSource = spawner.source;
                long j = spawner.period;
                long j2 = landscapeSource.context.clock.deltaMs;
                // Clamps the step, so a long frame, such as after a pause, advances progress by at
                // most 100 / period.
                if (j2 > 100L) {
                    j2 = 100L;
                }
                ArrayList<ActorRef> children = spawner.getChildren();
                int size = children.size();
                ArrayList arrayList4 = null;
                int i3 = 0;
                int i = 0;
                while (i < size) {
                    Object next = children.get(i);
                    i++;
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    ActorRef child = (ActorRef) next;
                    Object obj9 = child.data;
                    obj9.getClass();
                    // With a period of 2000 ms and a 16 ms frame, progress grows by 0.008 per
                    // tick.
                    float progress = (float) j2 / j + (Float) obj9;
                    update: {
                        if (progress > 1.0f) {
                            long elapsedMs = spawner.elapsedMs;
                            // When a limit is set and less than one period of it remains, a
                            // finished child is queued for removal instead of being recycled to
                            // start again at 0.
                            if (elapsedMs != -1L && elapsedMs < j) {
                                if (arrayList4 == null) {
                                    arrayList4 = new ArrayList<>();
                                }
                                arrayList4.add(child);
                                break update;
                            }
                            spawner.recycle((Image) child);
                            progress = 0.0f;
                        }
                        child.data = progress;
                        // Alpha peaks at progress 0.5 and is 0 at both ends; at progress 0.25 it
                        // is half of maxAlpha. Scale grows linearly from minScale to maxScale.
                        float alpha = (1.0f - Math.abs(progress - 0.5f) * 2.0f) * spawner.maxAlpha;
                        float minScale = spawner.minScale;
                        float scale = (spawner.maxScale - minScale) * progress + minScale;
                        child.setScaleX(scale);
                        child.setScaleY(scale);
                        child.setAlpha(alpha);
                    }
                    i3 = i4;
                }
                // Removals are applied after the loop, so the indexed walk over the children is
                // not disturbed.
                if (arrayList4 != null) {
                    int size1 = arrayList4.size();
                    int i5 = 0;
                    while (i5 < size1) {
                        Object removed = arrayList4.get(i5);
                        i5++;
                        spawner.removeChild((ActorRef) removed);
                    }
                }
                int childCount = spawner.getChildren().size();
                int maxCount = spawner.maxCount;
                if (childCount < maxCount) {
                    long elapsedMs = spawner.elapsedMs;
                    // New children are spawned only with no limit, or when more than one period
                    // remains.
                    if (elapsedMs == -1L || j < elapsedMs) {
                        long j3 = spawner.spawnCountdown;
                        if (j3 == -1L) {
                            // maxCount is positive here because childCount < maxCount held, so
                            // this division cannot be by zero. The countdown starts at spawnBudget
                            // / maxCount.
                            j3 = spawner.spawnBudget / maxCount;
                            spawner.spawnCountdown = j3;
                        }
                        if (j3 != -1L && (spawner.spawnCountdown = j3 - j2) < 0L) {
                            // Resetting the countdown to -1 makes the next tick recompute it, so
                            // spawns are spaced by spawnBudget / maxCount.
                            spawner.spawnCountdown = -1L;
                            spawner.spawn();
                        }
                    }
                }
                long remaining = spawner.elapsedMs;
                // elapsedMs counts down by the clamped step while it is set, and the spawner stops
                // once it reaches 0 or below.
                if (remaining != -1L && (spawner.elapsedMs = remaining - j2) <= 0L) {
                    spawner.stop();
                }
                return;
            }
            case 23:
                Activity2.open((String) this.target);
                return;
            // Raises the activity's progress by delay / 600 per tick; a 20 ms delay gives about
            // 0.033, so roughly 30 ticks fill it. At full progress it clamps to 1, stops the
            // timer, detaches this listener, clears the timer and starts any pending work. The
            // redraw happens on every tick, including the last.
            case 24: {
                ((RsTimer) obj).getClass();
                Activity2 activity2 = (Activity2) this.target;
                RsTimer timer8 = activity2.timer;
                if (timer8 != null) {
                    float f23 = activity2.progress;
                    if ((activity2.progress = timer8.delay / 600.0f + f23) > 1.0f) {
                        activity2.progress = 1.0f;
                        timer8.stop();
                        Signal signal2 = timer8.queue;
                        signal2.getClass();
                        signal2.removeListener(this);
                        activity2.timer = null;
                        if (activity2.pending != null) {
                            activity2.startPending();
                        }
                    }
                    activity2.redraw();
                } else {
                    Checks.error("Required value was null.");
                }
                return;
            }
            case 25:
                ((RsTimer) obj).getClass();
                ((Resources2) this.target).listeners.dispatch(null);
                return;
            // Handles the end of the stations job. With an error, it hands the cleared list to
            // fillStations, sets ERROR and calls onLoaded. Otherwise it detaches from the job and
            // parses the station node into events. It then sets SUCCESS, or ERROR when the node is
            // missing. A cancelled job leaves the list cleared, the load state unchanged and
            // onLoaded uncalled.
            case 26: {
                StationsEvent stationsEvent = (StationsEvent) obj;
                stationsEvent.getClass();
                MpLoggerKt.p("StationListController", "onStationsLoadFinish");
                StationListController controller = (StationListController) this.target;
                StationsJob stationsJob = (StationsJob) controller.job;
                ArrayList arrayList5 = (ArrayList) controller.stations;
                if (stationsJob != null) {
                    RsError error = stationsJob.getError();
                    // The stations list is cleared before the outcome is checked.
                    arrayList5.clear();
                    LoadState errorState = LoadState.ERROR;
                    if (error != null) {
                        MpLoggerKt.p("StationListController", Text.format("onLoadFinish(), error..." + error.message));
                        stationsEvent.loaded = true;
                        controller.fillStations(arrayList5);
                        controller.loadState = errorState;
                        Callback callback = (Callback) controller.onLoaded;
                        if (callback != null) {
                            callback.invoke();
                        }
                    } else {
                        WorkerJob stationsJob2 = (StationsJob) controller.job;
                        if (stationsJob2 != null) {
                            Signal signal3 = stationsJob2.onFinishSignal;
                            signal3.getClass();
                            signal3.removeListener(this);
                            controller.job = null;
                        }
                        if (!stationsJob.isCancelled()) {
                            JsonElement json = stationsJob.getJson();
                            if (json != null) {
                                JsonObject asObject = JsonHelper.asObject(json);
                                HashSet hashSet = new HashSet<>();
                                // A key containing a slash would be read as a parent/child path;
                                // this key has none, so it is looked up directly.
                                int slash = Strings.indexOf("station", "/", 0, 6);
                                JsonElement stationElement;
                                if (slash != -1) {
                                    String s = "station".substring(0, slash);
                                    String s1 = "station".substring(slash + 1);
                                    stationElement = JsonAccess.child(JsonAccess.child(asObject, s), s1);
                                } else {
                                    stationElement = (JsonElement) JsonHelper.asObject(asObject).get("station");
                                }
                                JsonArray asArray;
                                // A single object is wrapped in a one-element array so that one
                                // station and a list are parsed the same way. A missing node gives
                                // null, and the code takes the ERROR path below.
                                if (stationElement instanceof JsonArray) {
                                    asArray = (JsonArray) stationElement;
                                } else if (stationElement != null) {
                                    ArrayList list = new ArrayList<>();
                                    list.add(JsonHelper.asObject(stationElement));
                                    asArray = new JsonArray(list);
                                } else {
                                    asArray = null;
                                }
                                if (asArray != null) {
                                    ArrayList arrayList6 = new ArrayList<>();
                                    // The new list starts with the entries from fillStations, and
                                    // parsed stations are appended after them in JSON order.
                                    controller.fillStations(arrayList6);
                                    String selectedId = controller.selectedId;
                                    int size = arrayList6.size();
                                    int i1 = 0;
                                    Object obj2;
                                    // Finds the first prefilled entry whose stationId equals
                                    // selectedId; obj2 ends up null when none matches.
                                    do {
                                        if (i1 >= size) {
                                            obj2 = null;
                                            break;
                                        }
                                        obj2 = arrayList6.get(i1);
                                        i1++;
                                    } while (!Objects.equal(((Event2) obj2).stationId, selectedId));
                                    Event2 event2 = (Event2) obj2;
                                    StationInfo stationInfo = null;
                                    if (event2 != null) {
                                        stationInfo = event2.info;
                                    }
                                    int length = asArray.size();
                                    for (int i5 = 0; i5 < length; i5++) {
                                        JsonElement element = asArray.get(i5);
                                        element.getClass();
                                        JsonObject asObject2 = (JsonObject) element;
                                        String asString = JsonAccess.getString(asObject2, "id");
                                        if (asString == null) {
                                            asString = "";
                                        }
                                        // Each id is handled once, and the first occurrence wins.
                                        // A missing id counts as the empty string, so every
                                        // id-less station after the first is dropped.
                                        if (!hashSet.contains(asString)) {
                                            hashSet.add(asString);
                                            Event2 event3 = Companion.toEvent(asObject2);
                                            StationInfo parseInfo = StationParser.parseInfo(asObject2);
                                            if (parseInfo != null) {
                                                // A parsed station whose info id matches the
                                                // selected entry's info replaces that entry's info
                                                // in place rather than adding a second copy.
                                                // Stations whose info fails to parse are skipped.
                                                if (event2 != null && stationInfo != null && Objects.equal(stationInfo.id, parseInfo.id)) {
                                                    event2.info = parseInfo;
                                                } else {
                                                    event3.info = parseInfo;
                                                    arrayList6.add(event3);
                                                }
                                            }
                                        }
                                    }
                                    arrayList5.addAll(arrayList6);
                                    LocationManager.log(arrayList6.size(), "onStationsLoadFinish: stations ", "StationListController");
                                    controller.loadState = LoadState.SUCCESS;
                                    Callback callback2 = (Callback) controller.onLoaded;
                                    if (callback2 != null) {
                                        callback2.invoke();
                                    }
                                    return;
                                }
                                controller.fillStations(arrayList5);
                                controller.loadState = errorState;
                                Callback callback3 = (Callback) controller.onLoaded;
                                if (callback3 != null) {
                                    callback3.invoke();
                                }
                            } else {
                                Checks.error("Required value was null.");
                            }
                        }
                    }
                } else {
                    Checks.error("Required value was null.");
                }
                return;
            }
            case 27: {
                // The storage is initialized only when permission was granted and the intent
                // carries a data URI. Every other outcome, including a null intent, calls deny.
                PermissionEvent permissionEvent = (PermissionEvent) obj;
                PermissionHandler permissionHandler = (PermissionHandler) this.target;
                permissionEvent.getClass();
                if (!permissionEvent.granted) {
                    permissionHandler.deny();
                } else {
                    Uri data = null;
                    Intent intent = permissionEvent.intent;
                    if (intent != null) {
                        data = intent.getData();
                    }
                    if (data == null) {
                        permissionHandler.deny();
                    } else {
                        LandscapeStorage landscapeStorage = YoStorageExtensionsKt.getLandscapeStorage(YoStorage.INSTANCE);
                        String uri = data.toString();
                        uri.getClass();
                        landscapeStorage.initializeWithUri(uri);
                        permissionHandler.pending = false;
                        permissionHandler.complete(PermissionResult.OK);
                    }
                }
                return;
            }
            case 28: {
                // The sprite must be a LandscapeActor; any other sprite type fails the cast before
                // the host sees it.
                PathEvent pathEvent = (PathEvent) obj;
                pathEvent.getClass();
                ActorSprite actorSprite = pathEvent.sprite;
                actorSprite.getClass();
                LandscapeActor actor = (LandscapeActor) actorSprite;
                ((LandscapeHost) this.target).handleActor(actor);
                return;
            }
            default:
                ((Message) obj).getClass();
                ((Renderer) this.target).render();
                return;
        }
    }

    /**
     * The caller must pair the opcode with a target of the type that case casts to.
     */
    public EventDispatcher(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }
}
