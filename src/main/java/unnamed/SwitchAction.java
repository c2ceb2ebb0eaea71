/*
 * Runs one deferred action out of about thirty unrelated ones, chosen by opcode. Each case casts
 * its two untyped arguments to the types it expects. Most cases return the shared unit value. Some
 * return null after a failed check, and a few return a computed result: a style, a resource
 * reference, a Boolean or a slot location. Action kinds include task completion and error
 * reporting, bitmap export, sound setup, spine actor readiness and composition slot lookup. Opcode
 * 29 and any other value outside 0 to 28 fall to the default branch, which opens a URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.ConditionVariable;

import androidx.core.content.FileProvider;

import com.vk.id.internal.auth.AuthActivity;
import com.vk.id.internal.auth.AuthActivity$handleStartAuth$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rs.core.MpLoggerKt;
import rs.core.RsError;
import rs.core.net.HttpError;
import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaSpineActor;

public final class SwitchAction implements Callback0 {
    /**
     * Selects the case in invoke. The meaning of arg1 and arg2 depends entirely on that case, and
     * a mismatched type fails with ClassCastException when cast.
     */
    public final int opcode;
    public final Object arg1;
    public final Object arg2;

    /**
     * Always builds the close action: the binding and message are accepted but not stored.
     */
    public SwitchAction(ClosableSource source, SourceBinding binding, QueuedMessage message, CloseCallback callback) {
        opcode = 3;
        this.arg1 = source;
        this.arg2 = callback;
    }

    @Override
    public final Object invoke() {
        int opcode = this.opcode;
        UnitValue unit = UnitValue.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (opcode) {
            case 0:
                {
                    // Stores the action as the panel's pending action wrapped with selector 2,
                    // then refreshes the panel; unlike most cases it returns null.
                    PanelController controller = (PanelController) arg1;
                    PanelAction action = (PanelAction) arg2;
                    PanelView panelView = controller.host.panelView;
                    panelView.pendingAction = new IndexedAction(action, 2);
                    panelView.refresh();
                    return null;
                }
            case 1:
                {
                    // The callback runs before the condition variable opens, so a thread blocked
                    // on it resumes only after the callback has returned; if the callback throws,
                    // the variable is not opened.
                    Callback0 callback = (Callback0) arg1;
                    ConditionVariable variable = (ConditionVariable) arg2;
                    callback.invoke();
                    variable.open();
                    return unit;
                }
            case 2:
                {
                    // Delivers the queued message to the binding's current source.
                    SourceHolder holder = (SourceBinding) arg1;
                    QueuedMessage message = (QueuedMessage) arg2;
                    ClosableSource source = holder.source;
                    ((MessageSource) source).deliver(message);
                    return unit;
                }
            case 3:
                {
                    // When the source already reports closed, neither close nor the callback runs.
                    ClosableSource source = (ClosableSource) arg1;
                    CloseCallback callback = (CloseCallback) arg2;
                    if (!source.closed) {
                        source.close();
                        callback.onClosed();
                    }
                    return unit;
                }
            case 4:
                {
                    // A cancelled task does nothing here, and its bitmap is not recycled.
                    BitmapExportTask task = (BitmapExportTask) arg1;
                    Bitmap bitmap = (Bitmap) arg2;
                    if (!task.isCancelled()) {
                        if (bitmap == null) {
                            Checks.fail("Required value was null.");
                            return null;
                        }
                        Context context = AppContext.get();
                        String path = task.path;
                        File file;
                        if (StringPrefixes.startsWith(path, "cache://", false)) {
                            String name = StringTrim.removePrefix(path, "cache://");
                            File externalCacheDir = context.getExternalCacheDir();
                            if ((externalCacheDir == null ? context.getCacheDir() : externalCacheDir) == null) {
                                Checks.fail("Required value was null.");
                                return null;
                            }
                            file = new File(TextHelper.concat(context.getCacheDir().toString(), "/", name));
                        } else {
                            file = new File(path);
                        }
                        // An existing file is deleted first, so the export replaces it.
                        if (file.exists()) {
                            file.delete();
                        }
                        try {
                            MpLoggerKt.p("exporting bitmap to " + file.getAbsolutePath());
                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                            String absolutePath = file.getAbsolutePath();
                            FileOutputStream stream = new FileOutputStream(absolutePath);
                            // Written as JPEG at quality 100.
                            bitmap.compress(format, 100, stream);
                            stream.flush();
                            stream.close();
                        } catch (Exception e) {
                            // Write failures are only logged; the task still continues to
                            // recycling and completion.
                            MpLoggerKt.severe("file save error...\n" + e);
                        }
                        // The bitmap is recycled after the write attempt whether or not it
                        // succeeded, so callers must not use it afterwards.
                        bitmap.recycle();
                        if (task.needsUri) {
                            File sharedFile = new File(file.getAbsolutePath());
                            String uri;
                            // Below API 24 a plain file URI is produced; from 24 on, a content URI
                            // is obtained through FileProvider with the fixed authority.
                            if (Build.VERSION.SDK_INT < 24) {
                                uri = Uri.fromFile(sharedFile).toString();
                            } else {
                                try {
                                    uri = FileProvider.getUriForFile(context, "yo.app.fileprovider", sharedFile).toString();
                                } catch (IllegalArgumentException e) {
                                    ErrorReporter.report("Unable to share screenshot",
                                            String.format("file=%s,exists=%b,isFile=%b",
                                                    sharedFile.getAbsolutePath(), sharedFile.exists(), sharedFile.isFile()));
                                    // Ends the task with an error and skips done, so uri stays
                                    // unset.
                                    task.errorFinish(new RsError("error", Localizer.translate("Error"), (String) null));
                                    return unit;
                                }
                            }
                            task.uri = uri;
                        }
                        task.done();
                    }
                    return unit;
                }
            case 5:
                ((FileLoadTask) arg1).errorFinish((HttpError) arg2);
                return unit;
            case 6:
                {
                    // A job that has already finished ignores later exceptions. Otherwise the
                    // error's text is the localized message, and its details hold the raw message.
                    WorkerJob job = (FileLoadTask) arg1;
                    Exception exception = (Exception) arg2;
                    if (!job.isFinished()) {
                        RsError error = new RsError("loadError", exception.getLocalizedMessage(), exception);
                        error.details = exception.getMessage();
                        job.errorFinish(error);
                    }
                    return unit;
                }
            case 7:
                {
                    WorkerJob job = (FileLoadTask) arg1;
                    IOException exception = (IOException) arg2;
                    // When offline the error reads as no connection, otherwise as an update error.
                    // Details fall back to the exception's toString when it has no message.
                    if (!job.isCancelled()) {
                        if (!NetworkState.isConnected()) {
                            job.errorFinish(new RsError("noConnection", Localizer.translate("No connection"), exception.getMessage()));
                        } else {
                            String message = exception.getMessage();
                            job.errorFinish(new RsError("loadError", Localizer.translate("Update error"),
                                    message == null ? exception.toString() : message));
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    WorkerJob job = (TextLoadTask) arg1;
                    IOException exception = (IOException) arg2;
                    // Same split as for file loads, but a null exception message is passed through
                    // as the details.
                    if (!job.isCancelled()) {
                        if (!NetworkState.isConnected()) {
                            job.errorFinish(new RsError("noConnection", Localizer.translate("No connection"), exception.getMessage()));
                        } else {
                            job.errorFinish(new RsError("loadError", Localizer.translate("Update error"), exception.getMessage()));
                        }
                    }
                    return unit;
                }
            case 9:
                ((TextLoadTask) arg1).errorFinish((HttpError) arg2);
                return unit;
            case 10:
                {
                    TextLoadTask task = (TextLoadTask) arg1;
                    String text = (String) arg2;
                    // A cancelled task neither receives the text nor completes.
                    if (!task.isCancelled()) {
                        task.text = text;
                        task.completionTask.done();
                    }
                    return unit;
                }
            case 11:
                {
                    SoundRegistry registry = (SoundRegistry) arg1;
                    SoundClip clip = (SoundClip) arg2;
                    // Registers the clip's entry; nothing is removed or deduplicated here.
                    registry.entries.add(clip.registryEntry);
                    return unit;
                }
            case 12:
                ((DataLoadTask) arg1).errorFinish((HttpError) arg2);
                return unit;
            case 13:
                {
                    WorkerJob job = (DataLoadTask) arg1;
                    IOException exception = (IOException) arg2;
                    // Same offline-versus-update-error split as the text loader.
                    if (!job.isCancelled()) {
                        if (!NetworkState.isConnected()) {
                            job.errorFinish(new RsError("noConnection", Localizer.translate("No connection"), exception.getMessage()));
                        } else {
                            job.errorFinish(new RsError("loadError", Localizer.translate("Update error"), exception.getMessage()));
                        }
                    }
                    return unit;
                }
            case 14:
                {
                    SoundRegistry registry = (SoundRegistry) arg1;
                    PooledSoundPlayer player = (PooledSoundPlayer) arg2;
                    // The player is registered first. Then a pool of up to 8 streams is built with
                    // the player's legacy stream type, and the load listener is attached only once
                    // the pool is stored.
                    registry.entries.add(player.poolEntry);
                    SoundPool.Builder builder = new SoundPool.Builder();
                    builder.setMaxStreams(8);
                    AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
                    attributesBuilder.setLegacyStreamType(player.streamType);
                    builder.setAudioAttributes(attributesBuilder.build());
                    SoundPool pool = builder.build();
                    player.soundPool = pool;
                    player.getSoundPool().setOnLoadCompleteListener(player.loadCompleteListener);
                    return unit;
                }
            case 15:
                {
                    ThemeHost host = (ThemeHost) arg1;
                    StyleSpec fallback = (StyleSpec) arg2;
                    // The override's current style wins when both the override and its style are
                    // non-null; otherwise the fallback passed in arg2 is returned.
                    StyleSource source = host.override;
                    if (source != null) {
                        StyleSpec current = ((DynamicStyleSource) source).currentStyle();
                        if (current != null) {
                            return current;
                        }
                    }
                    return fallback;
                }
            case 16:
                {
                    ThemeHost host = (ThemeHost) arg1;
                    String key = (String) arg2;
                    // Wraps the resources' lookup result for the key in a new reference on each
                    // call.
                    return new ResourceRef(host.resources().lookup(key));
                }
            case 17:
                {
                    ScreenController host = (ScreenController) arg1;
                    Callback1 callback = (Callback1) arg2;
                    // The callback is not invoked here. It is posted to the main thread with
                    // result selector 0 after an update request when tracking is enabled, or with
                    // selector 1 when it is not.
                    GeoTracker tracker = ((AppState) host.getScreen().getContent().state).getServices().geoTracker;
                    if (tracker.enabled) {
                        tracker.requestUpdate();
                        int mode = RuntimeFlags.mode;
                        MainThread.get().post(new ResultAction(0, callback));
                    } else {
                        int mode = RuntimeFlags.mode;
                        MainThread.get().post(new ResultAction(1, callback));
                    }
                    return unit;
                }
            case 18:
                {
                    ((FloatTarget) arg1).accept((Float) arg2);
                    return unit;
                }
            case 19:
                {
                    ArenaSpineActor actor = (ArenaSpineActor) arg1;
                    Callback1 callback = (Callback1) arg2;
                    // A disposed actor does nothing, and the callback is skipped.
                    if (!actor.isDisposed()) {
                        // Initialization happens only on the first call. Later calls go straight
                        // to the callback.
                        if (!actor.initialized) {
                            actor.attach(actor.getLandscape().getRootContainer());
                            // Without a stage, crash keys record the disposal state. A disposed
                            // landscape only logs a warning and returns without the callback;
                            // otherwise the check fails.
                            if (actor.getLandscape().getStage() == null) {
                                CrashKeys.set("landscape.isDisposed", actor.getLandscape().isDisposed());
                                CrashKeys.set("isDisposed", actor.isDisposed());
                                CrashKeys.set("hasParent", actor.parent != null);
                                if (actor.getLandscape().isDisposed()) {
                                    TextHelper.logWarning("landscape.stage missing because landscape is already disposed");
                                    return unit;
                                }
                                Checks.fail("landscape.stage missing");
                                return null;
                            }
                            // The actor is attached to the renderer's ticker, hidden, marked
                            // initialized and reset to the setup pose before onSpineReady and
                            // onReady run.
                            actor.setTicker(actor.getLandscape().getRenderer().ticker);
                            actor.setVisible(false);
                            actor.initialized = true;
                            actor.spine.getSkeleton().setToSetupPose();
                            actor.onSpineReady();
                            actor.onReady.dispatch(actor);
                        }
                        // The callback receives the actor on every call for a live actor, whether
                        // it was just initialized or was ready before.
                        if (callback != null) {
                            callback.invoke(actor);
                        }
                    }
                    return unit;
                }
            case 20:
                {
                    ArenaSpineActor actor = (ArenaSpineActor) arg1;
                    // arg2 is another action, run once the skin and bounds are updated.
                    SwitchAction next = (SwitchAction) arg2;
                    boolean disposed = actor.isDisposed();
                    SpineObject spine = actor.spine;
                    if (!disposed) {
                        spine.setScale(1.0001F);
                        spine.setPlaying(true);
                        String skinName = actor.getSkinName();
                        // The skin is applied only when a name is set and the spine data is
                        // loaded; disposed spine data fails the check and skips the follow-up
                        // action.
                        if (skinName != null && spine.isLoaded()) {
                            if (spine.isDisposed()) {
                                Checks.fail("Check failed.");
                                return null;
                            }
                            spine.getSkeleton().setSkin(skinName);
                        }
                        // Bounds are recomputed before the follow-up runs, so it sees the current
                        // size.
                        actor.getBounds().set(actor.computeBounds());
                        next.invoke();
                        return unit;
                    }
                    // A disposed actor fails the check and the follow-up never runs.
                    Checks.fail("Check failed.");
                    return null;
                }
            case 21:
                {
                    SoundController controller = (SoundController) arg1;
                    String soundName = (String) arg2;
                    // The sound plays only while the controller's owner is alive.
                    if (!controller.owner.isDisposed()) {
                        SoundController.play(controller, soundName, 0.0F, 4);
                    }
                    return unit;
                }
            case 22:
                // Delegates to the auth activity helpers and returns their results directly.
                return AuthActivity.e((AuthActivity) arg1, (Intent) arg2);
            case 23:
                return AuthActivity$handleStartAuth$1.b((AuthActivity) arg1, (AuthStartRequest) arg2);
            case 24:
                ((LayoutBox) arg1).height = ((MeasuredSize) arg2).heightValue;
                return unit;
            case 25:
                {
                    OutlineNode node = (OutlineNode) arg1;
                    DrawScopeImpl scope = (DrawScopeImpl) arg2;
                    // Rebuilds the outline from the current canvas size and layout direction each
                    // time it runs.
                    node.outline = node.shape.buildOutline(scope.params.canvasContext.getSize(), scope.getLayoutDirection(), scope);
                    return unit;
                }
            case 26:
                {
                    Command step = (Command) arg1;
                    Callback0 onFinished = (Callback0) arg2;
                    boolean finished = false;
                    SpineTrackEntry entry = ((ArenaSpineActor) step.getActor()).trackEntries[0];
                    // Because && binds tighter than ||, the step finishes when there is no entry
                    // on track 0, when the entry is complete, when it has no animation name, or
                    // when both skip and finish are requested.
                    if (entry == null || entry.isComplete() || entry.getAnimationName() == null || step.skipRequested && step.finishRequested) {
                        onFinished.invoke();
                        finished = true;
                    }
                    // Returns a Boolean rather than the unit value: true only when onFinished was
                    // run.
                    return finished;
                }
            case 27:
                {
                    // Passes the finished child job to the group's handler.
                    TaskGroup.onChildFinish((TaskGroup) arg1, (WorkerJob) arg2);
                    return unit;
                }
            case 28:
                {
                    CompositionState composition = ((CompositionRef) arg1).composition;
                    GroupTable table = composition.slots;
                    SlotLocation location = null;
                    GroupReader reader = table.openReader();
                    try {
                        int group = 0;
                        // Scans groups in order and stops at the first object identical to arg2,
                        // testing the group key before the group's slots. A KeyWrapper matches
                        // through its wrapped value. Comparison uses identity, not equals.
                        search:
                        while (group < table.groupsSize) {
                            if (reader.hasObjectKey(group)) {
                                Object key = reader.objectKey(group);
                                Object wrappedKey = key instanceof KeyWrapper ? ((KeyWrapper) key).value : null;
                                if (key == arg2 || wrappedKey == arg2) {
                                    location = new SlotLocation(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int slotStart = GroupArrays.dataAnchor(groups, group);
                            int next = group + 1;
                            // The group's slots end where the next group's data begins.
                            int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotCount) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.groupGet(group, slot);
                                Object wrappedValue = value instanceof KeyWrapper ? ((KeyWrapper) value).value : null;
                                if (value == arg2 || wrappedValue == arg2) {
                                    location = new SlotLocation(group, slot);
                                    break search;
                                }
                            }
                            group = next;
                        }
                    } finally {
                        // Closing in finally releases the reader even when a lookup throws.
                        reader.close();
                    }
                    List path;
                    if (location != null) {
                        GroupReader pathReader = table.openReader();
                        ArrayList collected;
                        try {
                            // For a match, a second reader collects the path to the group and
                            // slot, and the composition's extra entries are appended after it;
                            // with no match, the path is the shared EmptyItems instance.
                            collected = KtUtils.collectPath(pathReader, location.group, location.slot);
                        } finally {
                            pathReader.close();
                        }
                        path = ListUtils.concat(collected, (Iterable) composition.extraEntries());
                    } else {
                        path = EmptyItems.INSTANCE;
                    }
                    // The result also carries the composition's owner.
                    return new LocationResult(path, composition.owner);
                }
            default:
                {
                    // Reached for opcode 29 and any unlisted value. A null URL does nothing; an
                    // unset onOpenUrl throws.
                    String url = (String) arg1;
                    UrlOpener opener = (UrlOpener) arg2;
                    if (url != null) {
                        UrlCallback onOpenUrl = opener.onOpenUrl;
                        if (onOpenUrl == null) {
                            KtUtils.throwUninitialized("onOpenUrl");
                            throw null;
                        }
                        onOpenUrl.invoke(url);
                    }
                    return unit;
                }
        }
    }

    /**
     * General form: the opcode picks the case in invoke, and the two arguments must match the
     * types that case casts them to.
     */
    public SwitchAction(int opcode, Object arg1, Object arg2) {
        this.opcode = opcode;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
