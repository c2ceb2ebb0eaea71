/*
 * Packs a deferred call as a case number plus two untyped arguments; invoke casts arg1 and arg2 to
 * the types its case needs, runs the action and returns UnitResult for side-effect cases or the
 * computed value otherwise. Cases finish background workers, drive landscape editing and loading,
 * run code on a controller thread, update sliders and alerts, toggle layers by animation time and
 * build serialization name maps. Every kind above 28 lands in the default case.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;

import com.vk.id.storage.InternalVKIDEncryptedSharedPreferencesStorage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonDecodingException;

import rs.core.MpLoggerKt;
import rs.core.RsError;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.host.worker.DownloadGeoLocationInfoWorker;
import yo.host.worker.DownloadLocationInfoWorker;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeViewManifest;
import yo.lib.mp.window.edit.EditLandscapeController;
import yo.lib.mp.window.edit.Page;
import yo.weather.ui.mp.CurrentWeatherSettingsActivity;

/** Runs one of several two-argument actions, selected by {@link #kind}. */
public final class TaskDispatcher3 implements Callback {
    /**
     * Chooses the case in invoke; a kind whose expected argument types do not match arg1 and arg2
     * throws ClassCastException.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public TaskDispatcher3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        // Stays null until a case sets it, so cases 2 and 20 to 22 return null when their required
        // value is missing and illegalState returns.
        Object obj = null;
        switch (this.kind) {
            case 0: {
                ((ConfigHolder) this.arg1).onEvent((Event2) this.arg2);
                return unit;
            }
            case 1: {
                DebugMenuDialog debugMenuDialog = (DebugMenuDialog) this.arg1;
                AlertDialog alertDialog = (AlertDialog) this.arg2;
                ((DebugAction) debugMenuDialog.getViewModel().debugAction.getValue()).perform();
                alertDialog.dismiss();
                return unit;
            }
            case 2: {
                String str = (String) this.arg1;
                LandscapeSource2 landscapeSource = (LandscapeSource2) this.arg2;
                // A non-null name gets ".yla" appended, so "forest" yields "forest.yla"; otherwise
                // the file name of the source's ref is used.
                if (str != null) {
                    return str + ".yla";
                } else {
                    LandscapeRef ref = landscapeSource.getRef();
                    String fileName = ref != null ? ref.getFileName() : null;
                    if (fileName != null) {
                        return fileName;
                    } else {
                        Preconditions2.illegalState("Required value was null.");
                        return obj;
                    }
                }
            }
            case 3: {
                GeoJob geoJob = (GeoJob) this.arg1;
                DownloadGeoLocationInfoWorker downloadGeoLocationInfoWorker = (DownloadGeoLocationInfoWorker) this.arg2;
                MpLoggerKt.info("DownloadGeoLocationInfoWorker, YoModelSaveWatcher.whenVacant()");
                // The outcome is checked in order: a cancelled job cancels the work, an error asks
                // for retry, otherwise success; a missing completer throws instead.
                if (geoJob.isCancelled()) {
                    WorkCompleter workCompleter = downloadGeoLocationInfoWorker.completer;
                    if (workCompleter != null) {
                        workCompleter.setCancelled();
                        return unit;
                    } else {
                        Checks.throwUninitialized("completer");
                        throw null;
                    }
                } else if (geoJob.getError() != null) {
                    WorkCompleter workCompleter2 = downloadGeoLocationInfoWorker.completer;
                    if (workCompleter2 != null) {
                        workCompleter2.set(ListenableWorker.Result.retry());
                        return unit;
                    } else {
                        Checks.throwUninitialized("completer");
                        throw null;
                    }
                } else {
                    MpLoggerKt.info("DownloadGeoLocationInfoWorker, finish, success");
                    WorkCompleter workCompleter3 = downloadGeoLocationInfoWorker.completer;
                    if (workCompleter3 != null) {
                        workCompleter3.set(ListenableWorker.Result.success());
                        return unit;
                    } else {
                        Checks.throwUninitialized("completer");
                        throw null;
                    }
                }
            }
            case 4: {
                WorkerJob task2 = (WorkerJob) this.arg1;
                DownloadLocationInfoWorker downloadLocationInfoWorker = (DownloadLocationInfoWorker) this.arg2;
                MpLoggerKt.info("DownloadLocationInfoWorker, Host.onWorkFinished()");
                // Same decision order as case 3: cancel, then retry on error, then success.
                if (task2.isCancelled()) {
                    WorkCompleter workCompleter4 = downloadLocationInfoWorker.completer;
                    if (workCompleter4 != null) {
                        workCompleter4.setCancelled();
                        return unit;
                    } else {
                        Checks.throwUninitialized("completer");
                        throw null;
                    }
                } else if (task2.getError() != null) {
                    WorkCompleter workCompleter5 = downloadLocationInfoWorker.completer;
                    if (workCompleter5 != null) {
                        workCompleter5.set(ListenableWorker.Result.retry());
                        return unit;
                    } else {
                        Checks.throwUninitialized("completer");
                        throw null;
                    }
                } else {
                    MpLoggerKt.info("DownloadLocationInfoWorker, finish, success");
                    WorkCompleter workCompleter6 = downloadLocationInfoWorker.completer;
                    if (workCompleter6 != null) {
                        workCompleter6.set(ListenableWorker.Result.success());
                        return unit;
                    } else {
                        Checks.throwUninitialized("completer");
                        throw null;
                    }
                }
            }
            case 5:
                return EditLandscapeController.onManifestLoaded((LandscapeViewManifest) this.arg1, (LandscapeEvent) this.arg2);
            case 6:
                return EditLandscapeController.onLoadError((ComputeFunction) this.arg1, (RsError) this.arg2);
            case 7:
                return EditLandscapeController.withCallback((EditLandscapeController) this.arg1, (ComputeFunction) this.arg2);
            case 8:
                return EditLandscapeController.openPage((EditLandscapeController) this.arg1, (Page) this.arg2);
            case 9:
                return EditLandscapeController.onDrawCommand((EditLandscapeController) this.arg1, (DrawCommand) this.arg2);
            case 10: {
                SubscriptionState subscriptionState = (SubscriptionState) this.arg1;
                ScreenPart drawTarget = (ScreenPart) this.arg2;
                // The welcome flag is set only while the subscription is active; otherwise nothing
                // changes.
                if (subscriptionState.isActive()) {
                    ((AppScreen) drawTarget.host).app.getModel().getOptions().getGeneral().onboarding.setWelcomeSeen(true);
                }
                return unit;
            }
            case 11: {
                EnumValues colorTheme = (EnumValues) this.arg1;
                String str2 = (String) this.arg2;
                Enum[] values = colorTheme.values;
                // Builds an enum descriptor named by arg2 with one non-optional element per
                // constant, in the order of the values array.
                kotlinx.serialization.internal.EnumDescriptor arrayList2 = new kotlinx.serialization.internal.EnumDescriptor(str2, values.length);
                for (Enum entry : values) {
                    arrayList2.addElement(entry.name(), false);
                }
                return arrayList2;
            }
            case 12: {
                ((EventDispatcher) this.arg1).dispatch((Event) this.arg2, 0);
                return unit;
            }
            case 13: {
                ((DrawCommand) this.arg1).value = ValueMapper.map((MapInput) this.arg2, MapConfig.DEFAULT);
                return unit;
            }
            case 14: {
                ThreadController threadController = (ThreadController) this.arg1;
                TaskHandle task = (TaskHandle) this.arg2;
                // Runs the task inline while the thread is alive or once the controller has
                // failed; an exception marks it failed and is rethrown, so after one failure later
                // tasks run directly on the caller.
                if (threadController.failed || threadController.thread.isAlive()) {
                    try {
                        task.run();
                    } catch (Exception e2) {
                        threadController.failed = true;
                        throw e2;
                    }
                } else {
                    MpLoggerKt.severe("ThreadController thread is not alive. Skipped queued code execution.");
                    // The task is wrapped so the queue holds uniform callbacks; case 15 queues its
                    // callback as is.
                    threadController.queue.add((Callback0) () -> { task.run(); return unit; });
                }
                return unit;
            }
            case 15: {
                ThreadController threadController2 = (ThreadController) this.arg1;
                Callback callback = (Callback) this.arg2;
                if (threadController2.failed || threadController2.thread.isAlive()) {
                    try {
                        callback.invoke();
                    } catch (Exception e3) {
                        threadController2.failed = true;
                        throw e3;
                    }
                } else {
                    MpLoggerKt.severe("ThreadController thread is not alive. Skipped queued code execution.");
                    threadController2.queue.add(callback);
                }
                return unit;
            }
            case 16: {
                Slider slider = (Slider) this.arg1;
                Button2 button2 = (Button2) this.arg2;
                // A disposed slider is left untouched.
                if (slider.isDisposed()) return unit;
                button2.setVisible(slider.getInfo().getShowTitle());
                if (button2.isVisible()) {
                    String glTitle = slider.getInfo().getGlTitle();
                    // A missing title shows as "?".
                    button2.getLabel().setText(glTitle == null ? "?" : glTitle);
                    button2.invalidate();
                }
                slider.invalidate();
                return unit;
            }
            case 17: {
                UiChangeListener uiChangeListener = (UiChangeListener) this.arg1;
                LandscapeEvent landscapeEvent = (LandscapeEvent) this.arg2;
                // While the listener is suppressed, color events are ignored.
                if (!uiChangeListener.suppressed) {
                    ColorProvider provider = ((Slider) uiChangeListener.owner).view.getColorProvider();
                    provider.getClass();
                    ColorPanel panel = (ColorPanel) provider;
                    panel.color = landscapeEvent.value;
                    panel.applyColor();
                }
                return unit;
            }
            case 18: {
                ScreenPart collectionHost = (ScreenPart) this.arg1;
                String str3 = (String) this.arg2;
                yo.app.AppWindow window = ((AppScreen) ((ScreenHost) collectionHost.host).screen).app.getWindow();
                // Only the id "currentSettings" opens the settings activity; any other id is
                // reported and the pending host action is cancelled.
                if ("currentSettings".equals(str3)) {
                    MainActivityHost mainHost = ((yo.app.MainAppWindow) window).getMainHost();
                    MpLoggerKt.info("openCurrentWeatherSettings(), before native-window open");
                    mainHost.prepareNativeWindow();
                    Intent intent = new Intent(mainHost.getActivity(), CurrentWeatherSettingsActivity.class);
                    TickQueue tickQueue = (TickQueue) mainHost.getLauncher().pendingQueue;
                    tickQueue.getClass();
                    // The host action is queued on the launcher before the launch itself.
                    tickQueue.add(new HostAction(mainHost, 9));
                    mainHost.getLauncher().launch(mainHost, intent);
                } else {
                    Diagnostics.report("Unexpected event id");
                    ((yo.app.MainAppWindow) window).getMainHost().cancelPending();
                }
                return unit;
            }
            case 19: {
                RsError rsError = (RsError) this.arg1;
                ScreenPart collectionHost2 = (ScreenPart) this.arg2;
                // Details are preferred; the plain message is shown only when details are null.
                String message = rsError.details;
                if (message == null) {
                    message = rsError.message;
                }
                AppAlert listener = ((AppScreen) ((ScreenHost) collectionHost2.host).screen).app.getWindow().createAlert();
                listener.title = Localizer.translate("Error");
                listener.message = message;
                listener.show();
                return unit;
            }
            case 20: {
                ShowStep showStep = (ShowStep) this.arg1;
                ArenaPartBase part = (ArenaPart) this.arg2;
                SpineTrackEntry entry = ((GaitActor) ((ArenaHost) showStep.getHost()).getArena()).trackEntries[0];
                if (entry != null) {
                    SpineTrackEntry.Companion companion = SpineTrackEntry.Companion;
                    // Track time in frames at 30 fps.
                    int i = (int) (entry.getTrackTime() * 30.0f);
                    // The front layer shows once the track passes frame 20; at 0.8 s the frame is
                    // 24, so it is visible.
                    part.layers.frontLayer.setVisible(i > 20);
                    obj = unit;
                    return obj;
                } else {
                    Preconditions2.illegalState("Required value was null.");
                    return obj;
                }
            }
            case 21: {
                HideStep hideStep = (HideStep) this.arg1;
                ArenaPartBase part2 = (ArenaPart) this.arg2;
                SpineTrackEntry entry2 = ((GaitActor) ((ArenaHost) hideStep.getHost()).getArena()).trackEntries[0];
                if (entry2 != null) {
                    SpineTrackEntry.Companion companion = SpineTrackEntry.Companion;
                    // The inverse of case 20: the front layer is visible only before frame 20.
                    int i2 = (int) (entry2.getTrackTime() * 30.0f);
                    part2.layers.frontLayer.setVisible(i2 < 20);
                    obj = unit;
                    return obj;
                } else {
                    Preconditions2.illegalState("Required value was null.");
                    return obj;
                }
            }
            case 22: {
                ArenaHost arenaHost = (ArenaHost) this.arg1;
                ArenaPartBase part3 = (ArenaPartBase) this.arg2;
                SpineTrackEntry entry3 = ((GaitActor) arenaHost.getArena()).trackEntries[0];
                if (entry3 != null) {
                    SpineTrackEntry.Companion companion = SpineTrackEntry.Companion;
                    int i3 = (int) (entry3.getTrackTime() * 30.0f);
                    // Back layer and controller switch at the same frame; at 0.5 s (frame 15) the
                    // back layer shows and the controller is inactive, and from frame 20 on the
                    // reverse.
                    part3.layers.backLayer.setVisible(i3 < 20);
                    part3.controller.setActive(i3 >= 20);
                    obj = unit;
                    return obj;
                } else {
                    Preconditions2.illegalState("Required value was null.");
                    return obj;
                }
            }
            case 23:
                return InternalVKIDEncryptedSharedPreferencesStorage.a((InternalVKIDEncryptedSharedPreferencesStorage) this.arg1, (Context) this.arg2);
            case 24: {
                // Maps every alternative name of an element to its index, rejecting duplicates.
                FieldDescriptorHolder descriptor = (FieldDescriptorHolder) this.arg1;
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.arg2;
                Map map = new LinkedHashMap<>();
                // Validation runs before any names are collected.
                DescriptorChecks.validate(json, descriptor);
                int count = descriptor.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(i);
                    ArrayList found = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                            found.add(annotation);
                        }
                    }
                    // Names are taken only when an element has exactly one JsonNames annotation;
                    // zero or several give none.
                    kotlinx.serialization.json.JsonNames alternativeNames = (kotlinx.serialization.json.JsonNames) (found.size() == 1 ? found.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String elementType;
                                if (Checks.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                                    elementType = "enum value";
                                } else {
                                    elementType = "property";
                                }
                                // A name claimed twice throws; if elements 0 and 1 both list "a",
                                // the message names both elements and the descriptor.
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + elementType + " " + descriptor.getElementName(i)
                                            + " is already one of the names for " + elementType + " "
                                            + descriptor.getElementName(((Number) kotlin.collections.MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
                                    throw new JsonDecodingException(Support.formatMessage(-1, message, null, null, null));
                                }
                                map.put(name, i);
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared empty map.
                return map.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : map;
            }
            case 25: {
                OpenCounterTracker tracker = (OpenCounterTracker) this.arg1;
                String str4 = (String) this.arg2;
                // A disposed tracker ignores the event.
                if (tracker.disposed) {
                    return unit;
                }
                LandscapeInfo orNull = LandscapeInfoCollection.getOrNull(str4);
                if (orNull == null) {
                    // An unknown id is recorded for error reports and the counter is left alone.
                    ErrorReporter.putValue("landscapeId", str4);
                    MpLoggerKt.severe("landscapeOpened(), landscapeInfo not found, skipped");
                    return unit;
                }
                // Increments the stored open counter by one, then applies the change.
                orNull.setOpenCounter(orNull.getOpenCounter() + 1);
                orNull.apply();
                return unit;
            }
            case 26: {
                LandscapeLoadTask loadTask = (LandscapeLoadTask) this.arg1;
                String str5 = (String) this.arg2;
                // A cancelled or failed task has its load handle disposed and cleared before
                // release; any other task is finished with a translated "Landscape load error"
                // carrying arg2.
                if (loadTask.isCancelled() || loadTask.getError() != null) {
                    LoadHandle handle = loadTask.loadHandle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    loadTask.loadHandle = null;
                    loadTask.release();
                } else {
                    loadTask.errorFinish(new RsError("error", Localizer.translate("Landscape load error"), str5));
                }
                return unit;
            }
            case 27:
                ((WorkerJob) this.arg1).errorFinish((RsError) this.arg2);
                return unit;
            case 28:
                return LandscapeInfo.ThreadInitTask.initInfo((LandscapeInfo.ThreadInitTask) this.arg1, (LandscapeInfo) this.arg2);
            default: {
                PageLoader pageLoader = (PageLoader) this.arg1;
                LoadedPage loadedPage = (LoadedPage) this.arg2;
                // Forwards the loaded page only when a listener is set; both paths return the unit
                // value.
                MultiCaseLambda multiCaseLambda = pageLoader.onPageLoaded;
                if (multiCaseLambda != null) {
                    multiCaseLambda.invoke(loadedPage);
                    return unit;
                }
                return unit;
            }
        }
    }
}
