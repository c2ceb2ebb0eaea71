/*
 * Routes one listener callback to one of many handlers. The kind given at construction decides how
 * target is cast and what runs, so each instance serves one pairing for its whole life. Most kinds
 * unwrap or type-check the event (DeltaEvent, TaskEvent, ActionCallback, RsTimer) before acting,
 * and a mismatched target or event fails with ClassCastException. Kinds 12, 24, 27 and the success
 * path of 14 remove this very instance from the signal that called it. Several kinds post work to
 * the main thread, a view's thread controller or a handler instead of running it inline. Kinds 5,
 * 8 and 20 carry per-tick state on their targets.
 */
package unnamed;

import android.os.Handler;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.MpLoggerKt;

import yo.lib.mp.gl.landscape.arena.Arena;
import yo.tv.TvFragment;
import yo.tv.TvSearchFragment;
import yo.wallpaper.WallpaperSettingsActivity;

public final class EventDispatcher2 implements EventListener {
    /**
     * Fixed at construction; it picks the branch of onEvent, and with it the type that target must
     * have.
     */
    public final int kind;
    /**
     * Receives the work for the chosen kind; its runtime type must match what that kind casts it
     * to.
     */
    public final Object target;

    public EventDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0, 1, 6, 7, 12, 13, 28 and the default never read event, so callers of those kinds may
     * pass whatever their signal emits.
     */
    @Override
    public final void onEvent(Object event) {
        // "kind" selects which target type and handler this listener serves
        switch (kind) {
            case 0:
                ((ChangeHandler) target).onChange();
                return;
            case 1: {
                // Nothing is posted once the view is disposed; otherwise two runnables are queued
                // on its thread controller in this order.
                DisplayObject view = (LiveObject) target;
                if (!view.isDisposed()) {
                    boolean flag = false;
                    RenderConfig.instance.getClass();
                    // The flag passed to the first runnable is true only when RenderConfig.enabled
                    // is set.
                    if (!RenderConfig.enabled) {
                        boolean debug = DebugFlags.enabled;
                    } else {
                        flag = true;
                    }
                    view.getThreadController().post(new FlagRunnable(view, flag, 5));
                    view.getThreadController().post(new ObjectRunnable(view, 23));
                }
                return;
            }
            case 2: {
                TouchEvent touch = (TouchEvent) event;
                touch.getClass();
                TapDetector detector = (TapDetector) target;
                // Every event is marked consumed up front; only a completed tap clears the mark
                // before the event goes to the handler.
                touch.consumed = true;
                // A second pointer before any movement cancels the gesture; once the detector has
                // moved, multi-pointer events fall through to the action checks.
                if (touch.getPointerCount() > 1 && !detector.moved) {
                    touch.cancelled = true;
                } else {
                    int action = touch.action;
                    // Action 0 starts a gesture and clears moved, action 2 sets moved when the
                    // event reports movement, and action 1 fires the tap only if nothing moved in
                    // between.
                    if (action == 0) {
                        new TouchPoint(touch.x, touch.y);
                        detector.moved = false;
                    } else if (action == 1) {
                        if (!detector.moved) {
                            touch.consumed = false;
                            TapHandler handler = detector.handler;
                            // The handler must be assigned before taps arrive; a missing one
                            // throws instead of dropping the tap.
                            if (handler == null) {
                                NullChecks.throwUninitialized("handler");
                                throw null;
                            }
                            handler.onTap(touch);
                        }
                    } else if (action == 2 && touch.isMoved()) {
                        detector.moved = true;
                    }
                }
                return;
            }
            case 3: {
                BaseEvent baseEvent = (BaseEvent) event;
                baseEvent.getClass();
                TaskEvent taskEvent = (TaskEvent) baseEvent;
                ProgressView view = (ProgressView) target;
                // The task event is forwarded through invoke only while the view's thread
                // controller is not stopped; otherwise it is dropped.
                if (!((ThreadControllerImpl) view.getThreadController()).isStopped()) {
                    view.getThreadController().invoke(new TaskEventRunnable(view, taskEvent, 1));
                }
                return;
            }
            case 4: {
                ((RsTimer) event).getClass();
                MpLoggerKt.p("onTick()");
                ((TickHandler) target).onTick();
                return;
            }
            case 5: {
                ((RsTimer) event).getClass();
                DelayedSoundAction action = (DelayedSoundAction) target;
                String soundName = action.soundName;
                RsTimer timer = action.timer;
                // Each tick advances one step: state 0 moves to 2 and waits firstDelay, 2 moves to
                // 3 and waits secondDelay, and 3 moves to 4, plays the sound and finishes. Any
                // other state is left unchanged.
                int state = action.state;
                if (state == 0) {
                    action.state = 2;
                    StepListener firstStepListener = action.firstStepListener;
                    if (firstStepListener != null) {
                        firstStepListener.onStep(action);
                    }
                    timer.setDelay(action.firstDelay);
                    timer.start();
                } else if (state == 2) {
                    action.state = 3;
                    StepListener secondStepListener = action.secondStepListener;
                    if (secondStepListener != null) {
                        secondStepListener.onStep(action);
                    }
                    // Without a sound name there is nothing left to wait for, so the action
                    // finishes at state 3 instead of arming the timer again.
                    if (soundName == null) {
                        action.finish();
                    } else {
                        timer.setDelay(action.secondDelay);
                        timer.start();
                    }
                } else if (state == 3) {
                    action.state = 4;
                    SoundManager soundManager = action.soundManager;
                    // A missing sound manager skips playback but still finishes the action.
                    if (soundManager != null) {
                        if (soundName == null) {
                            Checks.fail("Required value was null.");
                            return;
                        }
                        soundManager.play(soundName, action.volume, action.pan, 0);
                    }
                    action.finish();
                }
                return;
            }
            case 6:
                ((RefreshHandler) target).refresh();
                return;
            case 7: {
                TimeSwipeTutorialController controller = (TimeSwipeTutorialController) target;
                // The tutorial state is read once, and the same snapshot goes to the runnable
                // posted next.
                TutorialState value = (TutorialState) controller.host.model.tutorialState.getValue();
                MpLoggerKt.p("onTimeSwipeTutorialFinish(), complete=" + value.complete);
                int clockMode = Clock.mode;
                RsSystem.getMainThread().post(new PairRunnable(20, controller, value));
                // Both runnables go to the main thread in posting order; the variant of the second
                // depends on whether the tutorial was completed.
                if (!value.complete) {
                    RsSystem.getMainThread().post(new TutorialRunnable(controller, 1));
                } else {
                    RsSystem.getMainThread().post(new TutorialRunnable(controller, 2));
                }
                return;
            }
            case 8: {
                ((RsTimer) event).getClass();
                AirplaneScript script = (AirplaneScript) target;
                // Only mode 0 animates; other modes leave the actor untouched on this tick.
                switch (script.mode) {
                    case 0: {
                        AirplanePart controller = script.controller;
                        float pixelRatio = controller.getLandscapeView().pixelRatio;
                        Actor actor = controller.getActor();
                        int clockMode = Clock.mode;
                        long currentTimeMillis = System.currentTimeMillis();
                        // The time since the previous tick drives the motion, so speed does not
                        // depend on tick rate: vx 300 over a 50 ms gap moves the actor 15 units.
                        float elapsed = currentTimeMillis - script.lastTime;
                        boolean debug = DebugFlags.enabled;
                        float delta = elapsed / 1.0F;
                        script.lastTime = currentTimeMillis;
                        float dx = actor.vx * delta / 1000.0F;
                        actor.setWorldX(actor.getWorldX() + dx);
                        float volume;
                        float angle;
                        // In flyIn, distance is how far the actor still is short of startX when
                        // moving toward higher x, or short of endX otherwise. Below fadeDistance,
                        // volume is 1 minus distance/fadeDistance, so fadeDistance 400 and
                        // distance 100 give 0.75. Once distance drops below 0, the phase switches
                        // to landing.
                        if ("flyIn".equals(script.phase)) {
                            float from;
                            float to;
                            if (actor.vx > 0.0F) {
                                from = script.startX;
                                to = actor.getWorldX();
                            } else {
                                from = actor.getWorldX();
                                to = script.endX;
                            }
                            float distance = from - to;
                            float fadeDistance = script.fadeDistance;
                            volume = distance < fadeDistance ? 1.0F - distance / fadeDistance : 1.0F;
                            if (distance < 0.0F) {
                                script.phase = "landing";
                            }
                            angle = 0.0F;
                        } else if ("landing".equals(script.phase)) {
                            float dy = actor.vy * delta / 1000.0F;
                            actor.setWorldY(actor.getWorldY() + dy);
                            // While landing, the tilt maps the height above groundY from
                            // 0..400*pixelRatio onto 2..10 degrees. It is forced to 0 while vy is
                            // below 20*pixelRatio.
                            angle = MathUtil.map(script.groundY - actor.getWorldY(), 0.0F, 400.0F * pixelRatio, 2.0F, 10.0F);
                            float vy = actor.vy;
                            if (vy < pixelRatio * 20.0F) {
                                angle = 0.0F;
                            }
                            if (vy > 0.0F) {
                                float worldY = actor.getWorldY();
                                float groundY = script.groundY;
                                // At touchdown the actor is snapped onto groundY, the phase
                                // becomes taxi, and the tire sound plays through the sound manager
                                // of the part two levels up.
                                if (worldY >= groundY) {
                                    actor.setWorldY(groundY);
                                    script.phase = "taxi";
                                    LandscapePart parent = controller.parent;
                                    // A controller without a parent stops this tick through
                                    // Checks.fail, so rotation and sound are not updated.
                                    if (parent == null) {
                                        Checks.fail("Required value was null.");
                                        break;
                                    }
                                    LandscapePart grandParent = parent.parent;
                                    grandParent.getClass();
                                    SoundManager soundManager = ((AirportPart) grandParent).soundManager;
                                    if (soundManager != null) {
                                        soundManager.play("airport/tire_screech", 1.0F, 0.0F, 0);
                                    }
                                }
                            }
                            volume = 1.0F;
                        } else if ("taxi".equals(script.phase)) {
                            float from;
                            float to;
                            if (actor.vx > 0.0F) {
                                from = script.endX;
                                to = actor.getWorldX();
                            } else {
                                from = actor.getWorldX();
                                to = script.startX;
                            }
                            float distance = from - to;
                            float slowDistance = 200.0F * pixelRatio;
                            volume = distance < slowDistance ? distance / slowDistance : 1.0F;
                            if (distance < 0.0F) {
                                script.finish();
                                break;
                            }
                            // taxiStartX is NaN until the first taxi tick records where taxiing
                            // began; from then on the tilt eases from 2 to 0 degrees over
                            // slowDistance measured from that point.
                            if (Float.isNaN(script.taxiStartX)) {
                                script.taxiStartX = actor.getWorldX();
                                angle = 2.0F;
                            } else {
                                angle = MathUtil.map(Math.abs(actor.getWorldX() - script.taxiStartX), 0.0F, slowDistance, 2.0F, 0.0F);
                            }
                            // Above 150*pixelRatio the speed decays by 0.9% each tick; at or below
                            // that it stays constant.
                            if (Math.abs(actor.vx) > pixelRatio * 150.0F) {
                                actor.vx *= 0.991F;
                            }
                        } else {
                            volume = 1.0F;
                            angle = 0.0F;
                        }
                        // The tilt is kept in degrees and converted to radians here. Moving toward
                        // higher x negates it, so angle 2 with dx > 0 gives about -0.0349 rad.
                        actor.setRotation((float) ((dx > 0.0F ? -angle : angle) * 3.141592653589793 / 180.0));
                        SoundLoop sound = (SoundLoop) script.sound;
                        if (sound != null) {
                            float pan = SoundMath.computePan(actor.getScreenX(), script.screenWidth, 2.0F, 1.0F);
                            float scaledVolume = volume * 1.0F;
                            // Pan is clamped to 0..1, then written and applied only when it
                            // differs from the stored value.
                            if (sound.pan != pan) {
                                sound.pan = Math.min(1.0F, Math.max(0.0F, pan));
                                sound.applyPan();
                            }
                            // Volume is pushed every tick, even when it has not changed.
                            sound.setVolume(scaledVolume);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 9: {
                ((RsTimer) event).getClass();
                int clockMode = Clock.mode;
                long currentTimeMillis = System.currentTimeMillis();
                DebugTimerTask task = (DebugTimerTask) target;
                // The label is rebuilt from the time elapsed since startTime and the total
                // duration, and only then is done() called on the task.
                long elapsed = currentTimeMillis - task.startTime;
                long duration = task.duration;
                task.setLabel(StringHelper.build(elapsed, "debug, time=", "/").append(duration).toString());
                task.done();
                return;
            }
            case 10: {
                DeltaEvent deltaEvent = (DeltaEvent) event;
                TemperatureWatcher watcher = (TemperatureWatcher) target;
                ValueLabel label = watcher.label;
                ValueIndicator indicator = watcher.indicator;
                LandscapeContext context = watcher.context;
                deltaEvent.getClass();
                Object deltaObject = deltaEvent.delta;
                deltaObject.getClass();
                ContextDelta delta = (ContextDelta) deltaObject;
                // A full or light change always refreshes and stores the exact current
                // temperature; otherwise only a weather delta flagged temperatureChanged counts.
                if (!delta.all && !delta.lightChanged) {
                    WeatherDelta weather = delta.weather;
                    if (weather != null && weather.temperatureChanged) {
                        // The temperature is narrowed to float before the comparison, so only a
                        // change visible at float precision triggers an update.
                        float value = (float) context.model.weather.getTemperature().current.value;
                        double lastValue = watcher.lastValue;
                        double newValue = value;
                        // Indicator and label refresh only when the stored value really differs,
                        // so repeated deltas with the same reading do nothing.
                        if (lastValue != newValue) {
                            watcher.lastValue = newValue;
                            indicator.update();
                            label.refresh();
                        }
                    }
                } else {
                    watcher.lastValue = context.model.weather.getTemperature().current.value;
                    indicator.update();
                    label.refresh();
                }
                return;
            }
            case 11: {
                ActionCallback callback = (ActionCallback) event;
                callback.getClass();
                // A callback already consumed elsewhere is ignored.
                if (!callback.consumed) {
                    ArenaScene scene = (ArenaScene) target;
                    if (!scene.isDisposed()) {
                        boolean debug = DebugFlags.enabled;
                        // A scene that is not disposed starts an arena at once when none exists
                        // yet; otherwise the work is deferred through runLater.
                        if ((Arena) scene.landscape.model.arenaHolder.arena == null) {
                            scene.startArena();
                        } else {
                            scene.runLater(new LandscapeRunnable(scene, 3));
                        }
                    }
                }
                return;
            }
            case 12: {
                ThermalWatcher watcher = (ThermalWatcher) target;
                ThermalState state = watcher.state;
                if (state != null) {
                    // This listener is removed from onChange before posting, so later state
                    // changes no longer reach it.
                    state.onChange.remove(this);
                    int clockMode = Clock.mode;
                    RsSystem.getMainThread().post(new ThermalRunnable(watcher, 1));
                } else {
                    // With no state, the call fails through Checks.fail and nothing is posted.
                    Checks.fail("Required value was null.");
                }
                return;
            }
            case 13:
                ((TvFragment) target).refresh();
                return;
            case 14: {
                TaskEvent taskEvent = (TaskEvent) event;
                TvSearchFragment fragment = (TvSearchFragment) target;
                SearchTask task = fragment.searchTask;
                Throwable error = task.getError();
                // Old rows are cleared first, so the list shows only the outcome of this finished
                // search.
                fragment.adapter.clear();
                // On error, the event is marked handled, a single retry row is shown, and the
                // event's retryAction is kept for that row. The task and this listener stay
                // attached.
                if (error != null) {
                    DebugLog.log("onLoadFinish(), error...\n" + error.getMessage());
                    taskEvent.errorHandled = true;
                    SearchItemRow errorRow = new SearchItemRow(new SearchItem("error",
                            new StringBuilder(Strings.get("Network error")).append(". ")
                            .append(Strings.get("Click to try again.")).toString(), null));
                    fragment.adapter.add(errorRow);
                    fragment.retryAction = taskEvent.retryAction;
                } else {
                    // On success, the fragment detaches this listener and drops its task reference
                    // before building rows, so this task cannot call it again.
                    Signal onFinishSignal = fragment.searchTask.onFinishSignal;
                    onFinishSignal.getClass();
                    onFinishSignal.remove(this);
                    fragment.searchTask = null;
                    if (!task.isCancelled()) {
                        String query = fragment.query;
                        query.getClass();
                        char[] chars = query.toCharArray();
                        chars.getClass();
                        boolean hasIdeographic = false;
                        // The loop stops at the first character that Flags.isIdeographic accepts.
                        for (char ch : chars) {
                            if (Flags.isIdeographic(ch)) {
                                hasIdeographic = true;
                                break;
                            }
                        }
                        JsonArray jsonArray = task.getJsonArray();
                        // The "nothing found" row appears only when there are no results and the
                        // query has three or more characters or contains an ideographic character.
                        // With no results, "ab" shows nothing and "abc" shows the info row.
                        if (jsonArray.size() == 0 && (hasIdeographic || fragment.query.length() > 2)) {
                            SearchItemRow infoRow = new SearchItemRow(new SearchItem("info",
                                    Strings.format("Nothing was found for \"{0}\"", fragment.query), null));
                            fragment.adapter.add(infoRow);
                        }
                        int size = jsonArray.size();
                        for (int i = 0; i < size; i++) {
                            JsonElement element = jsonArray.get(i);
                            // Elements that are not JSON objects are skipped. Each object becomes
                            // one row, using geoname_id as its id and value as its name.
                            if (element instanceof JsonObject) {
                                JsonObject item = (JsonObject) element;
                                String id = JsonUtils.getString(item, "geoname_id");
                                String name = JsonUtils.getString(item, "value");
                                String description = JsonUtils.getDescription(item);
                                SearchItemRow row = new SearchItemRow(new SearchItem(id, name, description));
                                fragment.adapter.add(row);
                            }
                        }
                        return;
                    }
                }
                return;
            }
            case 15: {
                ActionCallback callback = (ActionCallback) event;
                callback.getClass();
                if (!callback.consumed) {
                    SoundScene scene = (SoundScene) target;
                    // The scene plays only when it is not paused and the sound volume is at least
                    // 0.01; otherwise the work goes through runLater.
                    if (!scene.isPaused() && !(SoundSettings.instance.getVolume() < 0.01F)) {
                        scene.play();
                    } else {
                        scene.runLater(new ViewRunnable(scene, 29));
                    }
                }
                return;
            }
            case 16: {
                DeltaEvent deltaEvent = (DeltaEvent) event;
                deltaEvent.getClass();
                Object deltaObject = deltaEvent.delta;
                deltaObject.getClass();
                ContextDelta delta = (ContextDelta) deltaObject;
                // Any of these broader flags forces the update request.
                if (!delta.all && !delta.timeChanged && !delta.locationChanged && !delta.lightChanged
                        && !delta.seasonChanged && !delta.unitsChanged) {
                    // When weather is null and none of the flags is set, the update is still
                    // requested.
                    WeatherDelta weather = delta.weather;
                    // a change of temperature alone needs no update here
                    if (weather != null && !weather.all && !weather.precipitationChanged && !weather.windChanged
                            && !weather.cloudsChanged && weather.temperatureChanged) {
                        return;
                    }
                }
                ((WeatherRenderer) target).updateTask.request();
                return;
            }
            case 17: {
                ActionCallback callback = (ActionCallback) event;
                callback.getClass();
                // An unconsumed button event fires onAction with no payload.
                if (!((ButtonEvent) callback).consumed) {
                    ((ActionButton) target).onAction.dispatch(null);
                }
                return;
            }
            case 18: {
                ((DeltaEvent) event).getClass();
                LampView lamp = (LampView) target;
                float distance = lamp.distance;
                LandscapeContext context = lamp.context;
                // The lights state decides which parts show: on and glow together when lit, off
                // alone otherwise.
                boolean isOn = context.lights.isOn();
                DisplayObject on = lamp.on;
                // The on, glow and off parts must exist before the first delta arrives; any
                // missing one throws.
                if (on == null) {
                    NullChecks.throwUninitialized("on");
                    throw null;
                }
                on.setVisible(isOn);
                DisplayObject glow = lamp.glow;
                if (glow == null) {
                    NullChecks.throwUninitialized("glow");
                    throw null;
                }
                glow.setVisible(isOn);
                DisplayObject off = lamp.off;
                if (off == null) {
                    NullChecks.throwUninitialized("off");
                    throw null;
                }
                off.setVisible(!isOn);
                if (isOn) {
                    DisplayObject onSource = lamp.on;
                    if (onSource == null) {
                        NullChecks.throwUninitialized("on");
                        throw null;
                    }
                    // The lit part's color transform is requested and adjusted by applyLight for
                    // this lamp's distance. The same array is then set and applied on both on and
                    // glow.
                    float[] transform = onSource.requestColorTransform();
                    LandscapeContext.applyLight(context, transform, distance, "light", 8);
                    DisplayObject onReceiver = lamp.on;
                    if (onReceiver == null) {
                        NullChecks.throwUninitialized("on");
                        throw null;
                    }
                    onReceiver.setColorTransform(transform);
                    DisplayObject onApplied = lamp.on;
                    if (onApplied == null) {
                        NullChecks.throwUninitialized("on");
                        throw null;
                    }
                    onApplied.applyColorTransform();
                    DisplayObject glowReceiver = lamp.glow;
                    if (glowReceiver == null) {
                        NullChecks.throwUninitialized("glow");
                        throw null;
                    }
                    glowReceiver.setColorTransform(transform);
                    DisplayObject glowApplied = lamp.glow;
                    if (glowApplied == null) {
                        NullChecks.throwUninitialized("glow");
                        throw null;
                    }
                    glowApplied.applyColorTransform();
                } else {
                    DisplayObject offSource = lamp.off;
                    if (offSource == null) {
                        NullChecks.throwUninitialized("off");
                        throw null;
                    }
                    // When the lamp is unlit, only the off part receives the lighting adjustment.
                    float[] transform = offSource.requestColorTransform();
                    LandscapeContext.applyLight(context, transform, distance, "light", 8);
                    DisplayObject offReceiver = lamp.off;
                    if (offReceiver == null) {
                        NullChecks.throwUninitialized("off");
                        throw null;
                    }
                    offReceiver.setColorTransform(transform);
                    DisplayObject offApplied = lamp.off;
                    if (offApplied == null) {
                        NullChecks.throwUninitialized("off");
                        throw null;
                    }
                    offApplied.applyColorTransform();
                }
                return;
            }
            case 19: {
                DeltaEvent deltaEvent = (DeltaEvent) event;
                deltaEvent.getClass();
                Object deltaObject = deltaEvent.delta;
                deltaObject.getClass();
                ContextDelta delta = (ContextDelta) deltaObject;
                ((DeltaHandler) target).onContextChange(delta);
                return;
            }
            case 20: {
                ((RsTimer) event).getClass();
                VerticalStick stick = (VerticalStick) target;
                // A disposed stick only logs a severe message and changes no state.
                if (stick.disposed) {
                    MpLoggerKt.severe("VerticalStick.tick(), the object is already disposed");
                } else {
                    float angle = stick.angle;
                    // The angle is integrated Verlet-style from the current and previous angles.
                    // With angle 10, previousAngle 8, stiffness 0.5, force 0, timeStep 1 and
                    // damping 0.9, the spring adds -5 and the new angle is 0.9*2 - 5 + 10 = 6.8.
                    float spring = -angle * stick.stiffness;
                    float force = stick.force + spring;
                    float velocity = angle - stick.previousAngle;
                    float timeStep = stick.timeStep;
                    float acceleration = force * timeStep * timeStep;
                    float newAngle = stick.damping * velocity + acceleration + angle;
                    stick.previousAngle = angle;
                    float limit = stick.maxAngle;
                    boolean clamped = true;
                    // Clamping mirrors previousAngle across the limit so that the next velocity
                    // reverses. With maxAngle 30, angle 28 and newAngle 33, previousAngle becomes
                    // 32 and the next velocity is 30 - 32 = -2.
                    if (newAngle > limit) {
                        // bounce back from the upper limit
                        stick.previousAngle = limit - angle + limit;
                        newAngle = limit;
                    } else {
                        // The lower limit is fixed at -90 and mirrored the same way.
                        limit = -90.0F;
                        if (!(newAngle < -90.0F)) {
                            clamped = false;
                        } else {
                            stick.previousAngle = -90.0F - angle + -90.0F;
                            newAngle = limit;
                        }
                    }
                    // onChange fires only when the angle actually moves.
                    if (angle != newAngle) {
                        stick.angle = newAngle;
                        stick.onChange.dispatch(null);
                    }
                    float abs = Math.abs(velocity);
                    // The simulation stops once velocity plus acceleration falls below 0.01, or
                    // once velocity is below 0.01 while pinned at a limit. update() still runs on
                    // that final tick.
                    if (Math.abs(acceleration) + abs < 0.01F || Math.abs(velocity) < 0.01F && clamped) {
                        stick.running = false;
                        stick.stop();
                    }
                    stick.update();
                }
                return;
            }
            case 21: {
                ((ResizeEvent) event).getClass();
                ((SceneView) target).onResize();
                return;
            }
            case 22: {
                DeltaEvent deltaEvent = (DeltaEvent) event;
                ContextUpdateView view = (ContextUpdateView) target;
                deltaEvent.getClass();
                Object deltaObject = deltaEvent.delta;
                deltaObject.getClass();
                ContextDelta delta = (ContextDelta) deltaObject;
                // This uses the same filter as kind 10: a full or light change, or a weather delta
                // flagged temperatureChanged, triggers the update.
                if (!delta.all && !delta.lightChanged) {
                    WeatherDelta weather = delta.weather;
                    if (weather != null && weather.temperatureChanged) {
                        view.update();
                    }
                } else {
                    view.update();
                }
                return;
            }
            case 23: {
                ActorEvent actorEvent = (ActorEvent) event;
                actorEvent.getClass();
                Actor actorObject = actorEvent.actor;
                actorObject.getClass();
                Actor actor = (TrackedActor) actorObject;
                ActorTracker tracker = (ActorTracker) target;
                // The tracker's dispose listener is removed from the actor before the actor leaves
                // the list, so the tracker no longer hears about that actor's disposal.
                Signal onDisposed = actor.onDisposed;
                EventDispatcher2 disposeListener = tracker.disposeListener;
                onDisposed.getClass();
                onDisposed.remove(disposeListener);
                tracker.actors.remove(actor);
                return;
            }
            case 24: {
                ((TaskEvent) event).getClass();
                Signal onFinishSignal = ((LoadTask) target).onFinishSignal;
                onFinishSignal.getClass();
                // This listener detaches on the first finish event, so it acts only once.
                onFinishSignal.remove(this);
                return;
            }
            case 25: {
                BaseEvent baseEvent = (BaseEvent) event;
                DebugLog.log("BackgroundUpdate.onMomentModelChange()");
                // A frame is requested from the GL render loop and a render from the wallpaper
                // engine's GL view; the event itself is not read.
                RsSystem.getGlThread().getRenderLoop().requestFrame();
                ((WallpaperRenderer) ((BackgroundUpdate) target).renderer).engine.glView.requestRender();
                return;
            }
            case 26: {
                TaskEvent taskEvent = (TaskEvent) event;
                taskEvent.getClass();
                WorkerJob job = taskEvent.getTask();
                job.getClass();
                ResultJob resultJob = (ResultJob) job;
                // The finished job's result is put into the default repository store and saved
                // before the view refreshes.
                Storage storage = (Storage) Repository.getDefault().store;
                storage.put(resultJob.result);
                storage.save();
                ((SettingsView) target).refresh();
                return;
            }
            case 27: {
                ((TaskEvent) event).getClass();
                WallpaperSettingsActivity activity = (WallpaperSettingsActivity) target;
                LoadTextTask loadTask = activity.loadTask;
                // Without a load task nothing happens. With one, this listener detaches first, and
                // a null result is dropped without any call.
                if (loadTask != null) {
                    Signal onFinishSignal = loadTask.onFinishSignal;
                    onFinishSignal.getClass();
                    onFinishSignal.remove(this);
                    String result = loadTask.result;
                    if (result != null) {
                        RsSystemContext systemContext = RsSystemContext.instance;
                        // The result reaches the activity through the handler held by
                        // RsSystemContext. That context must have been set up earlier; otherwise
                        // Errors.illegalState is raised.
                        if (systemContext != null) {
                            ((Handler) systemContext.handler).post(new ActivityRunnable(0, activity, result));
                        } else {
                            Errors.illegalState("RsSystemContext is not initialized. Call RsSystemContext.initialize(Context) in main Activity.onCreate()");
                        }
                    }
                }
                return;
            }
            case 28: {
                StageResizer resizer = (StageResizer) target;
                Stage stage = ((StageHost) resizer.host).getStage();
                // The renderer takes the stage's current width and height and is then invalidated.
                resizer.getRenderer().setSize(stage.width, stage.height);
                resizer.getRenderer().invalidate();
                return;
            }
            // Any kind not listed above, including negative ones, lands here.
            default: {
                OrientedView view = (OrientedView) target;
                Stage stage = view.getStage();
                if (stage != null) {
                    boolean portrait = stage.portrait;
                    // In portrait the first value must not exceed the second, and in landscape it
                    // must not be smaller. In portrait, values 800, 480 become 480, 800, and the
                    // third and fourth values are kept.
                    float[] values = view.bounds.values;
                    // swap the first two values when they disagree with the stage orientation
                    if (portrait ? values[0] > values[1] : values[0] < values[1]) {
                        view.bounds = new Dimensions(values[1], values[0], values[2], values[3]);
                    }
                } else {
                    // With no stage, the call fails through Checks.fail and bounds are not
                    // touched.
                    Checks.fail("Required value was null.");
                }
                return;
            }
        }
    }
}
