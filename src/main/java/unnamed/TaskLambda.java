/*
 * Bundles many unrelated single-argument callbacks into one Function1 class. Each instance carries
 * a kind selector plus two captured objects, and invoke() dispatches on the kind to cast them and
 * run one body. The callbacks cover task and job completion (geo location, weather, comments,
 * landscape editing and saving, landscape restore toasts), Compose drag and effect handling, and
 * scene steps for arena actors. Some bodies create further instances, as when the comments branch
 * registers a kind 4 instance on the job it starts, so one callback chains into the next. Most
 * branches return Unit.INSTANCE; a few return what a delegated handler or result object yields.
 */
package unnamed;

import android.widget.Toast;

import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState;

import java.util.ArrayList;
import java.util.Map;

import rs.core.MpLoggerKt;
import rs.core.RsError;

import yo.host.worker.DownloadGeoLocationInfoWorker;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.DownloadRandomLandscapeManifestTask;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeManifestDiskLoadTask;
import yo.lib.mp.window.edit.EditLandscapeController;
import yo.lib.mp.window.edit.Page;

/**
 * Every field is final, so an instance always runs the same branch with the same captured pair,
 * however often it is invoked.
 */
public final class TaskLambda implements Function1 {
    // Selects which callback body invoke() runs.
    public final int kind;
    /**
     * These are captured objects whose types depend on kind. Each branch casts them, so a kind
     * paired with objects of the wrong types fails with ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;

    /**
     * Dedicated constructor for the save-finished callback. It stores the view model as first and
     * the job as second, which matches the casts in the kind 8 branch.
     */
    public TaskLambda(GeoJob geoJob, EraserViewModel viewModel) {
        this.kind = 8;
        this.second = geoJob;
        this.first = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        // Any kind not matched by a case, including negative values or values above 28, falls to
        // the default branch.
        switch (kind) {
            case 0:
                DownloadGeoLocationInfoWorker worker = (DownloadGeoLocationInfoWorker) first;
                GeoJob geoJob = (GeoJob) second;
                ((ToggleOwner) o).getClass();
                MpLoggerKt.p("DownloadGeoLocationInfoWorker.taskFinished(), Waiting for Host to finish work");
                YoModel model = YoModel.INSTANCE;
                // Finishing is deferred until the model's save watcher is vacant. At that point
                // the geo job and worker are handed to a TaskDispatcher3 built with selector 3.
                model.getSaveWatcher().whenVacant(new TaskDispatcher3(3, geoJob, worker));
                return Unit.INSTANCE;
            case 1:
                WorkerJob job = (WorkerRequest) first;
                String requestId = (String) second;
                CacheRecord record = (CacheRecord) o;
                // A present record for which isUpdated(-1L) holds ends the job without starting a
                // load. The cancellation check means done() is skipped for a job already
                // cancelled.
                if (record != null && record.isUpdated(-1L)) {
                    if (!job.isCancelled()) {
                        job.done();
                    }
                    return Unit.INSTANCE;
                }
                MpLoggerKt.p("request=" + requestId + ", good weather record not found, instantly update weather");
                String homeId = YoModel.INSTANCE.getLocationManager().homeId;
                // Builds a forced home weather entry tagged geoJob_s. Its providerId is then used
                // to look for an existing matching record after the dispatcher's thread check.
                WeatherRequestInfo entry = WeatherManager.createEntry("#home", requestId);
                entry.forceUpdate = true;
                entry.sourceTag = "geoJob_s";
                String entryKey = entry.providerId;
                Dispatcher.get().checkThread();
                // If a matching record already exists, the job ends here and no weather load is
                // started.
                if (WeatherManager.findRecord("#home", requestId, entryKey, true) != null) {
                    job.done();
                    return Unit.INSTANCE;
                }
                WeatherLoadTask updater = new WeatherLoadTask(entry);
                updater.request.forceUpdate = true;
                updater.setName(updater.getName() + ", from DownloadGeoLocationInfoWorker");
                // The job is finished by a JobCompletion with selector 4. It is registered with
                // addOnce before start(), so it reacts to one finish signal only.
                JobCompletion completion = new JobCompletion(4, updater, job);
                updater.onFinishSignal.addOnce(completion);
                updater.start();
                return Unit.INSTANCE;
            case 2:
                return DownloadRandomLandscapeManifestTask.handleDiskLoadFinish((LandscapeManifestDiskLoadTask) first,
                        (DownloadRandomLandscapeManifestTask) second, (ToggleOwner) o);
            case 3:
                CommentsTask task2 = (CommentsTask) first;
                JsonLoadTask result = (JsonLoadTask) second;
                ((ToggleOwner) o).getClass();
                MpLoggerKt.d("DownloadRootCommentsTask", "handleDownloadRootComments");
                boolean success = result.isSuccess();
                MpLoggerKt.p("DownloadRootCommentsTask", "handleDownloadCommenterInfoResult: " + success);
                RsError error = result.getError();
                // Errors are only logged here, with details, headers and body. The task outcome is
                // decided by the success flag below.
                if (error != null) {
                    String data = error.details;
                    Map<?, ?> headers = result.headers;
                    String body = result.data;
                    MpLoggerKt.severe("comments download error: " + error + ", " + data + "\nheaders...\n" + headers + "\nbody\n" + body);
                }
                if (success) {
                    kotlinx.serialization.json.JsonElement json = result.json;
                    // A successful response that is null or not a JSON object finishes the task
                    // with an error instead of being parsed.
                    if (json == null || !(json instanceof kotlinx.serialization.json.JsonObject)) {
                        task2.errorFinish(new RsError("error", "Error getting comments", (String) null));
                        return Unit.INSTANCE;
                    }
                    CommentTree commentTree = Objects2.parseCommentTree((kotlinx.serialization.json.JsonObject) json);
                    task2.commentTree = commentTree;
                    // Only a non-empty comments map starts a CommentJob; with no comments, the
                    // parsed tree is stored and nothing else runs. The job gets a kind 4 instance
                    // of this class as its finish listener before it is added to the task.
                    if (!((Map) commentTree.comments).isEmpty()) {
                        MpLoggerKt.d("DownloadRootCommentsTask", "buildCommentTree: ...");
                        WorkerJob job2 = new CommentJob(commentTree, task2);
                        job2.onFinishSignal.add(new TaskLambda(4, job2, task2));
                        task2.add(job2);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                CommentJob commentJob = (CommentJob) first;
                CommentsTask task3 = (CommentsTask) second;
                ((ToggleOwner) o).getClass();
                // A comment job that is not successful leaves rootComments untouched.
                if (commentJob.isSuccess()) {
                    ArrayList roots = (ArrayList) commentJob.result;
                    // The result is read and null-checked twice, once for the log and once for
                    // storing. throwUninitialized is followed by throw null, so execution never
                    // continues with a null list.
                    if (roots == null) {
                        Objects2.throwUninitialized("result");
                        throw null;
                    }
                    MpLoggerKt.d("DownloadRootCommentsTask", "buildCommentTree: root comment count " + roots.size());
                    ArrayList result2 = (ArrayList) commentJob.result;
                    if (result2 == null) {
                        Objects2.throwUninitialized("result");
                        throw null;
                    }
                    task3.rootComments = result2;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                SizeHolder holder = (SizeHolder) first;
                ScrollConfig layout = (ScrollConfig) second;
                long data2 = ((ScrollDelta) o).value;
                // The delta is scaled by 1.0, then one 32-bit half is read as a float: the low
                // half for vertical orientation, the high half otherwise. For example, a packed
                // value 0x3F800000_40000000 gives 1.0 horizontally and 2.0 vertically.
                long scaled = OffsetMath.scale(data2, 1.0F);
                boolean isVertical = layout.orientation == ScrollOrientation.Vertical;
                float extra = Float.intBitsToFloat((int) (isVertical ? scaled & 4294967295L : scaled >> 32));
                DragRange slot = holder.slot;
                Handle handle = (Handle) slot.handle;
                // The raw offset is clamped by the holder's slot, then written to the handle's own
                // slot, and that slot's velocity is set to zero.
                float value = slot.coerce(extra);
                DragRange slot1 = handle.slot;
                slot1.offset.setFloatValue(value);
                slot1.velocity.setFloatValue(0.0F);
                return Unit.INSTANCE;
            case 6:
                return EditLandscapeController.handleJobFinish((WorkerJob) first, (EditLandscapeController) second, (ToggleOwner) o);
            case 7:
                return EditLandscapeController.handlePageResult((EditLandscapeController) first, (Page) second, (RsError) o);
            case 8:
                WorkerJob job5 = (GeoJob) second;
                EraserViewModel viewModel = (EraserViewModel) first;
                ((ToggleOwner) o).getClass();
                // The view model's state and saving flag are cleared before any callback runs,
                // whatever the outcome.
                LogUtil.logBoolean("saveLandscape: success=", "AuthorLandscape.EraserViewModel", job5.isSuccess());
                viewModel.state = null;
                viewModel.saving.set(Boolean.FALSE);
                // On failure, a localized Error toast appears only when a back action exists, and
                // then the cancel action runs if it is set. On success, only the next action runs,
                // and it receives true.
                if (!job5.isSuccess()) {
                    Transition errorCallback = viewModel.backAction;
                    if (errorCallback != null) {
                        String errorText = Localizer.translate("Error");
                        Toast.makeText(errorCallback.fragment.getActivity(), errorText, Toast.LENGTH_LONG).show();
                    }
                    Action cancelAction = viewModel.cancelAction;
                    if (cancelAction != null) {
                        cancelAction.invoke();
                    }
                } else {
                    Transition nextAction = viewModel.nextAction;
                    if (nextAction != null) {
                        nextAction.invoke(job5.isSuccess());
                    }
                }
                return Unit.INSTANCE;
            case 9:
                EraseTask result3 = (EraseTask) first;
                EraserViewModel viewModel2 = (EraserViewModel) second;
                ((ToggleOwner) o).getClass();
                PhotoData photo = result3.photoData;
                String landscapeId2;
                // The landscape id resolved here feeds only the log line. The listener receives
                // the photo data itself, which may be null.
                if (photo != null) {
                    LandscapeInfo info;
                    PhotoData parent = photo.original;
                    // Prefer the parent's landscape id, fall back to the photo's own one.
                    if (parent == null || (info = parent.landscapeInfo) == null || (landscapeId2 = info.getId()) == null) {
                        LandscapeInfo ownInfo = photo.landscapeInfo;
                        if (ownInfo != null) {
                            landscapeId2 = ownInfo.getId();
                        } else {
                            landscapeId2 = null;
                        }
                    }
                } else {
                    landscapeId2 = null;
                }
                MpLoggerKt.p("AuthorLandscape.EraserViewModel", "landscape loaded: " + landscapeId2 + ", " + result3.photoData);
                Callback1 resultListener = viewModel2.resultListener;
                if (resultListener != null) {
                    resultListener.invoke(result3.photoData);
                }
                // The erase task reference is dropped after the listener has been notified.
                viewModel2.eraseTask = null;
                return Unit.INSTANCE;
            case 10:
                ArenaActor wrapper = (ArenaActor) first;
                ActorCallback callback = (ActorCallback) second;
                ((ArenaActor) o).getClass();
                // The actor is made visible before the callback receives it.
                wrapper.setVisible(true);
                callback.invoke(wrapper);
                return Unit.INSTANCE;
            case 11:
                ArenaLayer layer = (ArenaLayer) first;
                DisplayObject actor = (ArenaActor) second;
                ActionCallback callbackData = (ActionCallback) o;
                callbackData.getClass();
                // Removing and then re-adding the actor moves it to the end of the layer's actor
                // list. The order is invalidated only when the callback data is not consumed.
                actor.removeFromParent();
                layer.actors.remove(actor);
                layer.actors.add(actor);
                if (!callbackData.consumed) {
                    layer.invalidateOrder();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 12:
                ChainHolder chainOwner = (ChainHolder) first;
                Listener listener = (Listener) second;
                ((ToggleOwner) o).getClass();
                // Detaches the captured listener from the owner's chain; the argument is only
                // type-checked.
                chainOwner.getChain().remove(listener);
                return Unit.INSTANCE;
            case 13:
                Subscriber subscriber = (Subscriber) first;
                Event event = (Event) second;
                Throwable throwable = (Throwable) o;
                // The throwable is ignored, and the event is removed from the subscriber whatever
                // the cause.
                subscriber.remove(event);
                return Unit.INSTANCE;
            case 14:
                String requestId2 = (String) first;
                Context context = (Context) second;
                ((ToggleOwner) o).getClass();
                // Builds a log line only. A missing location gives a null name, and a missing
                // current record leaves recordInfo null, which string concatenation prints as
                // null. For example, request abc with neither gives vl: null (abc)null.
                LocationInfoHolder info2 = LocationInfoFactory.find(requestId2);
                String infoName = info2 != null ? info2.getName() : null;
                CacheRecord weatherRecord = context.current;
                // The download time is shifted by Time.offset() hours before it is formatted.
                String recordInfo = weatherRecord != null ? LocationManager.concat(", current.downloaded=", Time.format(Time.addHours(weatherRecord.getDownloadGmt(), Time.offset())), ")") : null;
                String message = "vl: " + infoName + " (" + requestId2 + ")" + recordInfo;
                MpLoggerKt.p(message);
                return Unit.INSTANCE;
            case 15:
                WorkerJob settlingMusicJob = (WorkerJob) first;
                Counter counter = (Counter) second;
                ((ToggleOwner) o).getClass();
                // The counter is decremented only for a job that was neither cancelled nor ended
                // with an error.
                if (!settlingMusicJob.isCancelled() && settlingMusicJob.getError() == null) {
                    counter.value--;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 16:
                GroupSubscriptionSheetState state = (GroupSubscriptionSheetState) first;
                Function1 function1 = (Function1) second;
                Throwable throwable2 = (Throwable) o;
                return GroupSubscriptionSheetKt.s(state, function1, throwable2);
            case 17:
                MainDispatcher dispatcher = (MainDispatcher) first;
                DispatchRunnable runnable = (DispatchRunnable) second;
                Throwable throwable3 = (Throwable) o;
                // Whatever the throwable, the pending runnable is removed from the dispatcher's
                // handler so it does not run later.
                dispatcher.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            case 18:
                ArenaActions actions = (ArenaActions) first;
                ArenaHost host = (ArenaHost) second;
                ((ArenaActor) o).getClass();
                // The actions are reset and attached to the prepared host. If the host has a
                // parent, the script runs on a new NestedHost around that parent that carries the
                // same script context; otherwise it runs on the host itself.
                actions.reset();
                host.prepare();
                host.attach(actions);
                ArenaHost next = host.getParent();
                if (next != null) {
                    ArenaHost clonedHost = new NestedHost(next);
                    clonedHost.scriptContext = host.scriptContext;
                    host = clonedHost;
                }
                actions.runScript(host);
                return Unit.INSTANCE;
            case 19:
                ToastSource source = (ToastSource) first;
                Loader loader = (Loader) second;
                ((ToggleOwner) o).getClass();
                MainThread.check();
                // Loading and job are cleared, and the loading callback receives a
                // ToastHolder(false), before any category or toast callback runs.
                source.loading = false;
                LoadResult result4 = (LoadResult) loader.getResult();
                source.job = null;
                Function1 toastCallback = source.getLoadingCallback();
                ToastHolder toast = new ToastHolder(false);
                ((Function1Holder) toastCallback).invoke(toast);
                boolean hasAuthorLandscapes = result4.authorFound;
                boolean hasRecentLandscapes = result4.recentFound;
                // Each found category notifies onLandscapeCategoryUpdated with author or recent,
                // and both can fire. Then exactly one toast is shown: restored when either was
                // found, not found otherwise. A callback that was never set ends in
                // throwUninitialized.
                if (hasAuthorLandscapes) {
                    Function1Holder onUpdated = (Function1Holder) source.onLandscapeCategoryUpdated;
                    if (onUpdated == null) {
                        Objects2.throwUninitialized("onLandscapeCategoryUpdated");
                        throw null;
                    }
                    onUpdated.invoke("author");
                }
                if (hasRecentLandscapes) {
                    Function1Holder onUpdatedx = (Function1Holder) source.onLandscapeCategoryUpdated;
                    if (onUpdatedx == null) {
                        Objects2.throwUninitialized("onLandscapeCategoryUpdated");
                        throw null;
                    }
                    onUpdatedx.invoke("recent");
                }
                if (hasAuthorLandscapes || hasRecentLandscapes) {
                    Function1Holder onShow = (Function1Holder) source.onShowToast;
                    if (onShow == null) {
                        Objects2.throwUninitialized("onShowToast");
                        throw null;
                    }
                    String yoText = Localizer.translate("Your landscapes restored");
                    ToastEvent event2 = new ToastEvent(yoText, true);
                    onShow.invoke(event2);
                    return Unit.INSTANCE;
                }
                Function1Holder onShowx = (Function1Holder) source.onShowToast;
                if (onShowx == null) {
                    Objects2.throwUninitialized("onShowToast");
                    throw null;
                }
                String exceptionText = Localizer.translate("No landscapes found");
                ToastEvent toastEvent = new ToastEvent(exceptionText, true);
                onShowx.invoke(toastEvent);
                return Unit.INSTANCE;
            case 20:
                FlagState flagState = (FlagState) first;
                Listener2 listener2 = (Listener2) second;
                androidx.compose.runtime.DisposableEffectScope changeEvent = (androidx.compose.runtime.DisposableEffectScope) o;
                // Registers the listener and marks the state active. The returned ListenerResult,
                // built with selector 0 and the same pair, is what this branch hands back to its
                // caller.
                flagState.listeners.add(listener2);
                flagState.active.setValue(Boolean.TRUE);
                return new ListenerResult(0, flagState, listener2);
            case 21:
                ArenaSource arenaSource = (ArenaSource) first;
                ArenaHost host2 = (ArenaHost) second;
                ((ActionCallback) o).getClass();
                // The host finishes with the source only when cat2 has a script; otherwise the
                // problem is reported and the host is left unfinished.
                if (arenaSource.cat2.getScript() != null) {
                    host2.finish(arenaSource);
                    return Unit.INSTANCE;
                }
                AnimationEventHandler.report("cat2.script is null");
                return Unit.INSTANCE;
            case 22:
                ArenaHost playSound = (ArenaHost) first;
                SpriteWalker sound = (SpriteWalker) second;
                ((ActionCallback) o).getClass();
                // Reverses the host actor's direction through DirectionMath.flip and sets the
                // walker standing.
                playSound.getActor().setDirection(DirectionMath.flip(playSound.getActor().getDirection()));
                sound.setStance(SpriteStandState.STAND);
                return Unit.INSTANCE;
            case 23:
                ArenaWalkerSource playerA = (ArenaWalkerSource) first;
                ArenaHost target = (ArenaHost) second;
                ((ActionCallback) o).getClass();
                SpriteWalker walker = playerA.walker;
                // The walker is reset to an empty skin, turned around and set standing before it
                // is placed.
                walker.setSkinName("");
                walker.setDirection(DirectionMath.flip(walker.getDirection()));
                walker.setStance(SpriteStandState.STAND);
                VillageArena village = playerA.scene.village;
                village.getClass();
                // The walker is placed 150 units from a point 100 before the path's first point,
                // on the side given by the sign of its already flipped direction. For example, a
                // first point at x 500 gives startX 400, so a positive sign places it at 550 and a
                // negative one at 250.
                float startX = village.layout.path.getPoint(0).position.coords[0] - 100.0F;
                walker.setWorldX((DirectionMath.sign(walker.getDirection()) * 150.0F) + startX);
                walker.getSpine().skeleton.setAttachment("mouth_slot", "knite_1");
                // A run animation is added to the target, and a SwitchFunction with selector 18 on
                // the same source is queued to run when the target finishes.
                AnimationTask gaitActor = new AnimationTask();
                gaitActor.animName = "run";
                target.add(gaitActor, null);
                target.addOnFinish(new SwitchFunction(playerA, 18));
                return Unit.INSTANCE;
            case 24:
                ArenaHost loadPromise = (ArenaHost) first;
                ArenaWalkerSource disposePrevious = (ArenaWalkerSource) second;
                ((ActionCallback) o).getClass();
                // Finishes the host with the walker source as its result.
                loadPromise.finish(disposePrevious);
                return Unit.INSTANCE;
            case 25:
                GoState cat = (GoState) first;
                ArenaHost host3 = (GrandpaActivity) second;
                ((ActionCallback) o).getClass();
                // Once the walk is done and the partner is at the activity, the go scene ends with its state.
                if (Objects2.areEqual(cat.partner.getCurrentActivity(), cat.activityName)) {
                    host3.finish(cat);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 26:
                ArenaHost camera = (ArenaHost) first;
                ArenaCarrier holder2 = (ArenaCarrier) second;
                ((ActionCallback) o).getClass();
                // Sets the camera actor's pseudo-Z one above the leader's world Z, for example 11
                // when the leader is at 10.
                camera.getActor().setPseudoZ(((ArenaActor) holder2.getLeader().getActor()).getWorldZ() + 1.0F);
                return Unit.INSTANCE;
            case 27:
                ArenaHost camera2 = (ArenaHost) first;
                ArenaFollower holder3 = (ArenaFollower) second;
                ((ActionCallback) o).getClass();
                // Same offset as the kind 26 branch, but measured from the follower's subject
                // instead of a leader.
                camera2.getActor().setPseudoZ(((ArenaActor) holder3.getSubject().getActor()).getWorldZ() + 1.0F);
                return Unit.INSTANCE;
            case 28:
                BaseActor playSound2 = (GrandpaActivity) first;
                JointActivity target2 = (SkatingActivity) second;
                ((ActionCallback) o).getClass();
                // Builds a PlayAction with selector 8 from the same pair and runs it at once.
                new PlayAction(8, playSound2, target2).invoke();
                return Unit.INSTANCE;
            default:
                ArenaBase arenaBase = (ArenaBase) first;
                ArenaHost camera3 = (ArenaHost) second;
                ((ActionCallback) o).getClass();
                ArenaItem item = arenaBase.item;
                // The item is pushed onto the queue only when it has a parent; the pseudo-Z update
                // below runs either way.
                if (item.parent != null) {
                    arenaBase.queue.push(item);
                }
                camera3.getActor().setPseudoZ(((ArenaActor) arenaBase.getSubject().getActor()).getWorldZ() + 1.0F);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor used for every kind. Callers must pass first and second in the order the
     * chosen branch casts them, as the comments branch does when it creates its kind 4 instance.
     */
    public TaskLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
