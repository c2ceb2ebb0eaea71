/*
 * Implements one OneArgFunction whose invoke runs one of thirty branches, chosen by the integer
 * kind fixed at construction. Each instance carries three captured objects, and invoke casts them,
 * along with its own argument, to the types its branch expects. Most branches react to a finished
 * task or a UI event by updating state held in the captured objects, queuing more jobs, writing
 * settings or starting scripts. Some branches build further instances: kind 23 creates a kind 24
 * instance as the finish callback of the sound task it starts. The private static helpers hold the
 * longer branch bodies; invoke passes them the captured values and the argument.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.vk.id.VKIDAuthFail;
import com.vk.id.VKIDUser;
import com.vk.id.onetap.compose.button.CommonKt;
import com.vk.id.onetap.compose.button.OnFetchingProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.MpLoggerKt;
import rs.lib.mp.pixi.MpTextureManager;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.Arena;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.AcquireNewLandscapeIdTask;
import yo.lib.mp.model.landscape.LandscapeDiskRepository;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.lib.mp.model.landscape.LandscapeManifestDiskLoadTask;
import yo.lib.mp.model.landscape.LandscapeManifestLoadTask;
import yo.lib.mp.model.landscape.ui.LandscapeAction;
import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;
import yo.lib.mp.model.radar.CapabilitiesLoadTask;
import yo.lib.mp.model.radar.RadarModel;
import yo.lib.mp.model.ui.LandscapeOrganizerResult;
import yo.lib.mp.window.edit.EditLandscapeController;
import yo.lib.mp.window.edit.NativePickPhotoPage;

// One callback class shared by many call sites; "kind" selects the behaviour.
public final class MultiActionLambda implements OneArgFunction {

    /**
     * The three captured values. Their real types depend on kind, and invoke casts them without
     * checking, so a kind paired with the wrong objects fails with ClassCastException only when
     * invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Chooses the switch branch in invoke. Any value not matched by cases 0 to 28 runs the default
     * branch, the bench walk.
     */
    public final int kind;

    /**
     * Fixes kind 12. The parameters take the id before the job, but the fields store the job in
     * second and the id in third, which is the order case 12 reads them back.
     */
    public MultiActionLambda(PhotoLoadResult first, String third, GeoJob second) {
        kind = 12;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // Kind 0: when picked photo bytes are present, they are wrapped in an in-memory
                // stream and copied by a StreamJob queued on the captured job.
                PhotoLoadResult photoResult = (PhotoLoadResult) this.first;
                GeoJob landscapeIo = (GeoJob) this.second;
                DrawCommand photoLoad = (DrawCommand) this.third;

                // When no bytes arrived, nothing is queued and the branch still returns Unit.
                if (photoResult.bytes != null) {
                    MpLoggerKt.p("AuthorLandscape.Wizard", "picked photo bytes loaded");
                    byte[] data = (byte[]) photoResult.bytes;
                    if (data != null) {
                        MemoryByteStream sourceStream = new MemoryByteStream(data);
                        BackgroundTask copySourceToTempJob = new StreamJob(sourceStream);
                        // The finish listener, a KindCallback of kind 4 holding photoLoad and the
                        // job, is attached before the job is handed to landscapeIo, so it is in
                        // place however soon the job runs.
                        copySourceToTempJob.onFinishSignal.addCallback(new KindCallback(4, photoLoad, copySourceToTempJob));
                        landscapeIo.add(copySourceToTempJob);
                    } else {
                        Checks.fail("Required value was null.");
                        return null;
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 1: {
                // The argument must be the FormState the change applies to.
                return MultiActionLambda.applyValueChange((ValueChange) this.first, (StateHolder) this.second, (FlagHolder) this.third, (FormState) arg);
            }
            case 2: {
                return MultiActionLambda.attachArena((ArenaFactory) this.first, (OneArgFunction) this.second, (Arena) this.third);
            }
            case 3: {
                Arena arena = (Arena) this.first;
                ArenaHost host = (ArenaHost) this.second;
                OneArgFunction lambda = (OneArgFunction) this.third;

                // A disposed arena is skipped, so a callback that arrives after teardown runs no
                // script on it.
                if (!arena.isDisposed()) {
                    arena.runScript(host, lambda);
                }
                return UnitValue.INSTANCE;

            }
            case 4: {
                // The Integer argument is unboxed to the int index, so a null argument throws
                // NullPointerException before deleteComment runs.
                return MultiActionLambda.deleteComment((CommentsSection) this.first,
                        (View) this.second, (CommentListener) this.third, (Integer) arg);
            }
            case 5: {
                return MultiActionLambda.onCommenterLoaded((CommenterState) this.first,
                        (ResultTask) this.second, (String) this.third, (ToggleOwner) arg);
            }
            case 6: {
                return MultiActionLambda.onProfileNameUpdated((ProfileResponse) this.first,
                        (CommenterState) this.second, (String) this.third, (ToggleOwner) arg);
            }
            case 7: {
                return CommonKt.c((ObservableState) this.first,
                        (ProjectHolder) this.second, (OnFetchingProgress) this.third, (EffectScope) arg);
            }
            case 8: {
                return com.vk.id.onetap.compose.onetap.sheet.content.CommonKt.c((OneArgFunction) this.first, (VKIDUser) this.second, (OneArgFunction) this.third, (VKIDAuthFail) arg);
            }
            case 9: {
                // Kind 9: checks whether one scroll step of an animation was fully consumed by the
                // controller, and cancels the animation job if it was not.
                ScrollAnimation animation = (ScrollAnimation) this.first;
                JobHandle job = (JobHandle) this.second;
                ScrollController controller = (ScrollController) this.third;
                float it = (Float) arg;
                // The requested amount is negated unless the animation is reversed. The same sign
                // is applied again to the result, so actualDelta comes back in the direction of
                // it.
                float sign = animation.reversed ? 1.0f : -1.0f;
                ScrollMetrics metrics = animation.metrics;
                long fixedDelta = metrics.toFixedPoint(metrics.getUnits(it * sign));
                ScrollMetrics targetMetrics = controller.metrics;
                // The controller advances from its current position by the fixed-point delta. Its
                // result goes through fixed point and back, so both sides of the comparison use
                // the same precision.
                float actualDelta = metrics.fromFixedPoint(metrics.toFixedPoint(targetMetrics.advance(targetMetrics.position, fixedDelta, 1))) * sign;
                // Only magnitudes are compared. For example, a request of 10 that the controller
                // consumes only as 4 gives 4 < 10 and cancels the job, while a full 10 lets it
                // continue.
                if (Math.abs(actualDelta) < Math.abs(it)) {
                    job.cancel(CoroutineUtils.createCancellation("Scroll animation cancelled because scroll was not consumed (" + actualDelta + " < " + it + ")", null));
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                return EditLandscapeController.onRequestTaskFinished((EditLandscapeController) this.first, (EditRequest) this.second, (OneArgFunction) this.third, (ToggleOwner) arg);

            }
            case 11: {
                return EditLandscapeController.onResultTaskFinished((EditLandscapeController) this.first, (EditResult) this.second, (OneArgFunction) this.third, (ToggleOwner) arg);
            }
            case 12: {
                // Kind 12: after the mask is compressed, a successful result with bytes is saved
                // for the landscape as mask.png with type image/png. Any other result only logs.
                PhotoLoadResult maskResult = (PhotoLoadResult) this.first;
                String landscapeId = (String) this.third;
                GeoJob landscapeIo = (GeoJob) this.second;
                MpLoggerKt.p("AuthorLandscape", "compressing mask success=" + maskResult.isSuccess());
                if (maskResult.isSuccess() && maskResult.bytes != null) {
                    LandscapeDiskRepository diskRepo = YoModel.INSTANCE.getLandscapeManager().getDiskRepo();
                    byte[] data = (byte[]) maskResult.bytes;
                    if (data == null) {
                        Checks.fail("Required value was null.");
                        return null;
                    }
                    WorkerJob saveTask = diskRepo.saveFile(landscapeId, data, "mask.png", "image/png");
                    saveTask.onStartSignal.addCallback(new TaskStartListener(16));
                    // Unlike kind 0, the save job is added with two extra arguments, false and
                    // "successive", which this branch passes as they stand.
                    landscapeIo.add(saveTask, false, "successive");
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                // Kind 13: moves the pig out through the door, plays a random door animation on
                // track 0 and schedules a numbered pig sound.
                PigHomeScript script = (PigHomeScript) this.first;
                Vec3 doorPoint = (Vec3) this.second;
                SpineTrackEntry entry = (SpineTrackEntry) this.third;
                script.getPig().resetState();
                script.getPig().queueAnimation(0, 0, "scene/open_door");
                script.getPig().setDirection(2);
                MpLoggerKt.p("Pig, HOME_IN_PIG");
                script.getPig().setWorldX(script.door.getWorldX());
                // The pig is placed at the door's x and one unit beyond the door point's second
                // component on z.
                script.getPig().setWorldZ(doorPoint.values[1] + 1.0F);
                int soundIndex = Randoms.generator.nextInt(3, 6);
                SoundPool soundPool = ((ArenaHost) script.getHost()).getSoundPool();
                // The sound name is "pig_" followed by the random index, played by the host's
                // sound pool after a delay value of 4000.
                SoundPool.playLater(soundPool, 4000L, "pig_" + soundIndex);
                String animationName = (String) CollectionUtils.random((Collection) ArrayUtils.asList(new String[]{"scene/open_door", "scene/open_door2"}));
                // The chosen door animation is set on track 0 and scaled to the host's time scale.
                // Its completion runs a PigScriptCallback of kind 1 on the script.
                SpineTrackEntry doorEntry = script.getPig().spine.setAnimation(0, animationName, false, true);
                doorEntry.setTimeScale(((ArenaHost) script.getHost()).timeScale);
                doorEntry.runOnComplete(new PigScriptCallback(script, 1));
                // When a previous track entry was given, it is linked to the new door entry in the
                // host's trackLinks.
                if (entry != null) {
                    ((ArenaHost) script.getHost()).trackLinks.add(new TrackLink(entry, doorEntry));
                }
                // A zero time step updates the skeleton with the new animation set, without
                // advancing time.
                script.getPig().spine.update(0.0F);
                return UnitValue.INSTANCE;
            }
            case 14: {
                return MultiActionLambda.finishImport((ImportJob) this.first, (ImportRequest) this.second,
                        (ImportJob) this.third, (ToggleOwner) arg);
            }
            case 15: {
                return MultiActionLambda.onCategoryClicked((ItemHost) this.first, (ActionItem) this.second,
                        (LandscapeActionCategory) this.third, (SelectableButton) arg);
            }
            case 16: {
                return MultiActionLambda.onActionClicked((ActionItem) this.first, (ActionsContainerView) this.second,
                        (LandscapeAction) this.third, (SelectableButton) arg);
            }
            case 17: {
                return MultiActionLambda.onManifestLoaded((LandscapeManifestLoadTask) this.first, (LandscapeCardModel) this.second,
                        (ArgsOwner) this.third, (ToggleOwner) arg);
            }
            case 18: {
                // Kind 18: handles the landscape organizer closing during a trial offer. The
                // pending action is completed in both outcomes.
                TrialOfferController controller = (TrialOfferController) this.first;
                LandscapeInfo info = (LandscapeInfo) this.second;
                PendingAction pending = (PendingAction) this.third;
                LandscapeOrganizerResult result = (LandscapeOrganizerResult) arg;
                // No landscape was selected, so the offer dialog is shown again. The dialog must
                // already be initialised, or throwUninitialized is called with its name.
                if (result.selectedLandscapeId == null) {
                    Dialog dialog = controller.dialog;
                    if (dialog == null) {
                        NullChecks.throwUninitialized("dialog");
                        throw null;
                    }
                    dialog.show();
                } else {
                    // A selection with the trial day counter at 0 also clears the trial timestamp
                    // and the rewarded-trial flag before the controller closes.
                    if (info.getTrialDaysCounter() == 0) {
                        info.setTrialTimestamp(0L);
                        info.setRewardedTrial(false);
                    }
                    controller.close();
                }
                pending.complete();
                return UnitValue.INSTANCE;
            }
            case 19: {
                // Kind 19: applies the captured actions and then the late actions to one scope
                // while its active flag is set.
                ReadableState state = (ObservableState) this.first;
                ArrayList actions = (ArrayList) this.second;
                List lateActions = (List) this.third;
                BatchScope scope = (BatchScope) arg;
                scope.active = true;
                // Both loops take their size before starting, so any action appended during a pass
                // is not applied in it.
                int size = actions.size();
                for (int index = 0; index < size; index++) {
                    ((BatchAction) actions.get(index)).apply(scope);
                }
                int lateSize = ((Collection) lateActions).size();
                for (int index = 0; index < lateSize; index++) {
                    ((BatchAction) lateActions.get(index)).apply(scope);
                }
                // The scope is marked inactive before the state's value is read. The value read on
                // the next line is discarded.
                scope.active = false;
                state.getValue();
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Kind 20: inside a database transaction, loads the current location and every
                // stored location into the cache.
                LocationStore store = (LocationStore) this.first;
                LocationCache cache = (LocationCache) this.second;
                DrawCommand errorRef = (DrawCommand) this.third;
                TransactionScope scope = (TransactionScope) arg;
                // A rollback hook of kind 5 holding the error reference and the cache, and a
                // commit hook of kind 22, are registered before any read. A failure further down
                // therefore happens with both already attached, and each registration checks that
                // the transaction is still open.
                CacheResetHook resetHook = new CacheResetHook(5, errorRef, cache);
                DbTransaction transaction = ((TransactionScopeImpl) scope).transaction;
                transaction.checkOpen();
                transaction.rollbackHooks.add(resetHook);
                DbHook commitHook = new DbHook(22);
                transaction.checkOpen();
                transaction.commitHooks.add(commitHook);
                try {
                    DatabaseDriver driver = ((LocationDatabase) store).driver;
                    RowReader currentReader = new RowReader(9);
                    RowMapperAdapter currentMapper = new RowMapperAdapter(currentReader, 29);
                    // At most one row is read from the location table. If there is no row or its
                    // json is null, cache.current is left unchanged.
                    StoredRow currentRow = (StoredRow) new SingleRowQuery(driver, "location", currentMapper).fetchOneOrNull();
                    String currentJson;
                    if (currentRow != null) {
                        currentJson = currentRow.json;
                    } else {
                        currentJson = null;
                    }
                    if (currentJson != null) {
                        // A parse failure here is not caught locally, so it reaches the outer
                        // catch and the whole load fails.
                        cache.current = JsonConverter.asObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(currentJson));
                    }
                    QueryHost queryHost = ((LocationDatabase) store).queryHost;
                    RowReader rowReader = new RowReader(13);
                    String[] tables = {"location"};
                    DatabaseConnection connection = (DatabaseConnection) queryHost.connection;
                    ListRowMapper rowMapper = new ListRowMapper(rowReader, 20);
                    // All rows are read ordered by locationId and stored in the cache under that
                    // id.
                    for (LocationRow row : (List<LocationRow>) new NamedQuery(671383049, tables, connection, "Location.sq", "getAll",
                            "SELECT location.locationId, location.json\nFROM location\nORDER BY locationId", rowMapper).fetchAll()) {
                        String json = row.json;
                        LocationData location;
                        parse: {
                            JsonElement element;
                            try {
                                // Malformed JSON in one row is logged along with the offending
                                // text and that row is skipped. The other rows still load.
                                element = kotlinx.serialization.json.Json.Default.parseToJsonElement(json);
                            } catch (Exception e) {
                                LogUtil.putKey("json", json);
                                LogUtil.logError(e);
                                location = null;
                                break parse;
                            }
                            JsonObject jsonObject = JsonConverter.asObject(element);
                            location = new LocationData();
                            location.readJson(jsonObject);
                        }
                        if (location != null) {
                            cache.locations.put(row.locationId, location);
                        }
                    }
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    LogUtil.log("LocationManger db reading crash", true);
                    LogUtil.logError(e);
                    errorRef.value = e;
                    throw e;
                }
            }
            case 21: {
                MpTextureManager manager = (MpTextureManager) this.first;
                String path = (String) this.second;
                DrawCommand taskRef = (DrawCommand) this.third;
                // Kind 21: the path leaves loadingTasks whatever the outcome. Only a successful
                // load stores its texture under the path, so a failure leaves texturesByName
                // unchanged.
                manager.loadingTasks.remove(path);
                if (((TextureLoadTask) taskRef.value).isSuccess()) {
                    TextureRef texture = ((TextureLoadTask) taskRef.value).requireTexture();
                    manager.texturesByName.put(path, texture);
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                return NativePickPhotoPage.onLandscapeIdAcquired((AcquireNewLandscapeIdTask) this.first, (GeoJob) this.second,
                        (NativePickPhotoPage) this.third, (ToggleOwner) arg);
            }
            case 23: {
                // Kind 23: when the sound directory task succeeds, three looping ocean sounds are
                // loaded from that directory.
                SoundDirTask dirTask = (SoundDirTask) this.first;
                OceanSoundPart part = (OceanSoundPart) this.second;
                SoundContext context = (SoundContext) this.third;
                if (dirTask.isSuccess()) {
                    String path = dirTask.getResult().path;
                    SoundDirectory directory = new SoundDirectory(path);
                    SoundManager soundManager = context.soundManager;
                    SoundLoader loader = new SoundLoader(soundManager);
                    String firstPath = path.concat("/ocean1.ogg");
                    // Caching is switched off before each of the three loads, and each loopCount
                    // of -1 is set on the loaded asset.
                    loader.cacheEnabled = false;
                    SoundAsset firstSound = loader.loadSound(firstPath);
                    firstSound.loopCount = -1;
                    String secondPath = path.concat("/ocean2.ogg");
                    loader.cacheEnabled = false;
                    SoundAsset secondSound = loader.loadSound(secondPath);
                    secondSound.loopCount = -1;
                    String thirdPath = path.concat("/ocean3.ogg");
                    loader.cacheEnabled = false;
                    SoundAsset thirdSound = loader.loadSound(thirdPath);
                    thirdSound.loopCount = -1;
                    SoundAsset[] sounds = {firstSound, secondSound, thirdSound};
                    ResultTask loadTask = new ResultTask(loader, directory, sounds);
                    loadTask.onStartSignal.addCallback(new SoundStartListener(17));
                    // The finish callback, a kind 24 instance with the task, the part and the
                    // context, is set before start(). The task is stored on the part only after it
                    // has started.
                    loadTask.setOnFinishCallbackFun(new MultiActionLambda(loadTask, 24, part, context));
                    loadTask.start();
                    part.oceanTask = loadTask;
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                ResultTask loadTask = (ResultTask) this.first;
                OceanSoundPart part = (OceanSoundPart) this.second;
                SoundContext context = (SoundContext) this.third;
                // Kind 24: continues only when the sound task succeeded with a non-empty result
                // array.
                if (loadTask.isSuccess() && ((SoundAsset[]) loadTask.results).length != 0) {
                    StageNode node = part.getStageNode();
                    OceanSoundController controller = new OceanSoundController(context, loadTask);
                    // The initialized flag limits the setup to one run: pause if already paused,
                    // prepare all three sounds, enable them only when not paused, then update the
                    // volume.
                    if (!controller.initialized) {
                        controller.initialized = true;
                        if (controller.paused) {
                            controller.pause();
                        }
                        SoundAsset firstSound = controller.firstSound;
                        firstSound.prepare();
                        SoundAsset secondSound = controller.secondSound;
                        secondSound.prepare();
                        SoundAsset thirdSound = controller.thirdSound;
                        thirdSound.prepare();
                        firstSound.setEnabled(!controller.paused);
                        secondSound.setEnabled(!controller.paused);
                        thirdSound.setEnabled(!controller.paused);
                        controller.updateVolume();
                    }
                    node.oceanSounds = controller;
                    // The controller is active only when the node is active and attached to a
                    // stage.
                    controller.setActive(!node.isActive() || node.getStage() == null ? false : true);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                LandscapeManifestDiskLoadTask task = (LandscapeManifestDiskLoadTask) this.first;
                LandscapeLoader loader = (LandscapeLoader) this.second;
                DrawCommand infoRef = (DrawCommand) this.third;
                // Kind 25: a manifest read from disk is set on the referenced LandscapeInfo when
                // present. Loading continues either way, so a missing manifest does not stop the
                // loader.
                LandscapeManifest manifest = task.getResult();
                if (manifest != null) {
                    ((LandscapeInfo) infoRef.value).setManifest(manifest);
                }
                loader.continueLoading();
                return UnitValue.INSTANCE;
            }
            case 26: {
                return RadarModel.onCapabilitiesLoaded((RadarRequest) this.first, (CapabilitiesLoadTask) this.second,
                        (RadarModel) this.third, (ToggleOwner) arg);
            }
            case 27: {
                // Kind 27: registers entry under a key that must not already be in use. The key's
                // saved state is removed first, and the returned RegistryDisposer holds the
                // registry, key and entry.
                KeyedStateRegistry registry = (KeyedStateRegistry) this.first;
                Object key = this.second;
                StateRegistry entry = (StateRegistry) this.third;
                EffectScope scope = (EffectScope) arg;
                KeyMap registries = registry.registries;
                if (!registries.containsKey(key)) {
                    registry.savedStates.remove(key);
                    registries.set(key, entry);
                    return new RegistryDisposer(registry, key, entry);
                } else {
                    // A key already present is reported with the message parts "Key ", the key and
                    // " was used multiple times ".
                    ThrowingHelper.throwIllegalArgument(key, "Key ", " was used multiple times ");
                }
                return null;
            }
            case 28: {
                // Kind 28: releases the command processor and requires the actor to be in the
                // tree. The actor then walks to the target in a sequence child script given the
                // captured name.
                CharacterScript script = (CharacterScript) this.first;
                TreeTarget target = (TreeTarget) this.second;
                String name = (String) this.third;
                script.getCommandProcessor().busy = false;
                if (((ManActor) script.getActor()).getPlace() == ActorPlace.TREE) {
                    WalkScript walk = new WalkScript(target);
                    ArenaHost child = new SequenceScript(walk);
                    child.name = name;
                    BaseScript.startChild(script, child);
                    return UnitValue.INSTANCE;
                } else {
                    Checks.fail("Check failed.");
                }
                return null;
            }
            default: {
                // Default branch: releases the command processor and makes sure the actor is
                // visible at the bench before walking to the target.
                CharacterScript script = (CharacterScript) this.first;
                BenchTarget target = (BenchTarget) this.second;
                String name = (String) this.third;
                script.getCommandProcessor().busy = false;
                // A hidden actor is first placed at the bench, facing direction 2, with its pose
                // reset.
                if (!((ManActor) script.getActor()).isVisible()) {
                    ((ManActor) script.getActor()).setPlace(ActorPlace.BENCH);
                    ((ManActor) script.getActor()).setDirection(2);
                    ((ManActor) script.getActor()).resetPose();
                    ((ManActor) script.getActor()).setVisible(true);
                }
                // Clears the global sceneLocked flag before the walk starts.
                RuntimeFlags.sceneLocked = false;
                // Leftover commands are reported with their names joined by ", " under the key
                // "commands", together with an IllegalStateException, and then cleared so the new
                // walk starts with an empty queue.
                if (!script.getCommandProcessor().commands.isEmpty()) {
                    ArrayList list = new ArrayList<>();
                    ArrayList commands = script.getCommandProcessor().commands;
                    int size = commands.size();
                    for (int index = 0; index < size; index++) {
                        list.add(((Command) commands.get(index)).getName());
                    }
                    LogUtil.putKey("commands", CollectionUtils.join(list, ", ", null, null, null, 62));
                    LogUtil.logError(new IllegalStateException("CommandProcessor is not empty"));
                    ((ManActor) script.getActor()).clearCommands();
                }
                WalkScript walk = new WalkScript(target);
                ArenaHost child = new SequenceScript(walk);
                child.name = name;
                BaseScript.startChild(script, child);
                return UnitValue.INSTANCE;
            }
        }
    }

    // ScrollAnimation, ScrollDelegate, JobHandle, ScrollController
    public MultiActionLambda(ScrollAnimation first, ScrollDelegate delegate, JobHandle second, ScrollController third) {
        // Fixes kind 9, storing animation, job and controller in the order case 9 reads them.
        kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiActionLambda(ObservableState first, ArrayList second, List third, boolean flag) {
        // Fixes kind 19 with the state, the main actions and the late actions.
        kind = 19;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General form: kind comes second and the three objects are stored without validation, so
     * their types must match what that kind's branch casts them to.
     */
    public MultiActionLambda(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Binds the form state to the change's state reference, then transforms the current input. A
     * result equal to the input does nothing.
     */
    private static UnitValue applyValueChange(ValueChange change, StateHolder lastValue, FlagHolder changed, FormState state) {
        ValueWrapper.bindState(state, change.stateRef);
        Object v = change.transform(state.input.getValue());
        // When the value changes, it is written to both holders, busy is cleared, onUpdated fires
        // and the flag is set. The flag is never reset here, so once true it stays true across
        // later calls with no change.
        if (!NullChecks.areEqual(v, state.input.getValue())) {
            change.stateRef.state.setValue(v);
            lastValue.state.setValue(v);
            state.busy.setValue(false);
            state.onUpdated.invoke();
            changed.value = true;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fires the import finish signal, then reports COMPLETED to the request's callback. Only after
     * that, and only when the job has an id, is the landscape reported to onLandscapeImported
     * under "recent".
     */
    private static UnitValue finishImport(ImportJob importIo, ImportRequest importRequest, ImportJob importJob, ToggleOwner completion) {
        importIo.onFinishSignal.fire();
        OneArgFunction callback = importRequest.getCallback();
        ((ImportCallback) callback).invoke(ImportEvent.COMPLETED);
        String id = importJob.id;
        if (id != null) {
            ImportedCallback onImported = (ImportedCallback) importRequest.onLandscapeImported;
            if (onImported == null) {
                // onLandscapeImported must be set whenever an id exists, or throwUninitialized is
                // called with its name.
                NullChecks.throwUninitialized("onLandscapeImported");
                throw null;
            }
            onImported.invoke("recent", id);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Deselects the previously selected item, if any, then selects and stores the captured view
     * rather than the clicked argument, and has the organizer select the category by id.
     */
    private static UnitValue onCategoryClicked(ItemHost selectedItemHolder, ActionItem view, LandscapeActionCategory category, SelectableButton clicked) {
        SelectableButton prevSelected = selectedItemHolder.selected;
        if (prevSelected != null) {
            prevSelected.setSelected(false);
        }

        view.setSelected(true);
        selectedItemHolder.selected = view;
        selectedItemHolder.organizer.selectCategory(category.getId());
        return UnitValue.INSTANCE;
    }

    private static UnitValue onActionClicked(ActionItem view, ActionsContainerView container, LandscapeAction action, SelectableButton clicked) {

        // A locked item, while the licence keeps landscapes and actions locked, emits the action
        // on changeSignal instead of selecting it.
        if (view.locked && YoModel.INSTANCE.getLicenseManager().getAreLandscapesAndActionsLocked()) {
            container.changeSignal.emit(action);
            return UnitValue.INSTANCE;
        }

        container.organizer.selectAction(action);
        return UnitValue.INSTANCE;
    }

    /**
     * On success, the card gets its LandscapeInfo only if it has none yet, and the view holder is
     * rebound to the card. An id with no info skips the update.
     */
    private static UnitValue onManifestLoaded(LandscapeManifestLoadTask task, LandscapeCardModel card, ArgsOwner owner, ToggleOwner completion) {
        if (task.isSuccess()) {
            LogUtil.logBoolean("manifest loaded=", "LandscapeOrganizer::LandscapeCardViewModel", task.isSuccess());
            LandscapeInfo info = LandscapeInfoCollection.getOrNull(card.landscapeId);
            if (info != null) {
                if (card.info == null) {
                    card.info = info;
                }
                owner.notifyUpdated();
                owner.holder.bind(card);
            }
        }
        MpLoggerKt.p("LandscapeOrganizer::LandscapeCardViewModel", "onManifestLoaded: ok=" + task.isSuccess() + " for " + card.landscapeId);
        // onLoaded receives the success flag on both success and failure, and the pending
        // reference is cleared last.
        ResultCallback callback = owner.onLoaded;
        if (callback != null) {
            callback.invoke(task.isSuccess());
        }
        owner.pending = null;
        return UnitValue.INSTANCE;
    }


    /**
     * Deletes the comment at an adapter index, then shows a short snackbar offering Undo. The
     * adapter must be initialised.
     */
    private static Object deleteComment(CommentsSection commentsSection, View parentView, CommentListener listener, int index) {
        CommentsAdapter groupAdapter = commentsSection.adapter;
        if (groupAdapter == null) {
            NullChecks.throwUninitialized("commentsAdapter");
            throw null;
        }

        CommentItem group = groupAdapter.groupAt(index);
        CommentNode parent = group.parent;
        removal: {
            // For a top-level comment, the blocks are walked while their counts are added up until
            // the block holding the index is found. With counts 3, 2 and 4, index 6 passes the
            // first two (running total 5) and lands in the third, since 6 - 5 < 4.
            if (parent == null) {
                CommentsAdapter adapter = commentsSection.adapter;
                if (adapter == null) {
                    NullChecks.throwUninitialized("commentsAdapter");
                    throw null;
                }

                int posRight = 0;
                for (Object item : adapter.items) {
                    CommentBlock comment = (CommentBlock) item;
                    if (index - posRight < comment.getCount()) {
                        CommentsAdapter current = commentsSection.adapter;
                        if (current == null) {
                            NullChecks.throwUninitialized("commentsAdapter");
                            throw null;
                        }

                        ArrayList items = current.items;
                        int block = items.indexOf(comment);
                        // The adapter position is read before the block is detached and removed,
                        // so the removed range starts where the block used to be and spans its
                        // count.
                        int position = current.getPositionOf(block);
                        comment.detach(current);
                        items.remove(block);
                        current.notifyItemRangeRemoved(position, comment.getCount());
                        break removal;
                    }
                    posRight += comment.getCount();
                }
                // An index beyond every block is reported as out of bounds, with the total count
                // found.
                ThrowingHelper.throwIndexOutOfBounds("Requested position ", index, " in group adapter but there are only ", posRight, " items");
                return null;
            }
            // A comment with replies keeps its place, with its fallback node put back in place of
            // the original; one without replies is taken out of its parent.
            if (!((Collection) group.data.entries).isEmpty()) {
                CommentNode fallbackParent = group.fallbackParent;
                if (fallbackParent != null) {
                    parent.addChild(fallbackParent);
                }
            } else {
                parent.children.remove(group);
            }
        }

        // Reached after either removal path. The Undo listener receives the section, the original
        // index and the group, and the snackbar callback receives the index, the section and the
        // listener.
        commentsSection.deleting = false;
        Snackbar snackbar = Snackbar.make(parentView, Localizer.localize("Comment deleted"), Snackbar.LENGTH_SHORT);
        snackbar.setAction(Localizer.localize("Undo"), new UndoClickListener(commentsSection, index, group, 0));
        snackbar.addCallback(new SnackbarCallback(index, commentsSection, listener));
        snackbar.show();
        return UnitValue.INSTANCE;
    }

    private static UnitValue attachArena(ArenaFactory factory, OneArgFunction init, Arena arena) {
        // Only while the factory's arena is not disposed: init runs on the new arena before it is
        // added to that arena's container.
        if (!factory.arena.disposed) {
            init.invoke(arena);
            factory.arena.getContainer().addChild(arena);
        }
        return UnitValue.INSTANCE;
    }

    private static UnitValue onCommenterLoaded(CommenterState state, ResultTask task, String token, ToggleOwner completion) {
        // save commenter token, state
        state.pendingToken = null;
        // On success the payload must be non-null. The token, the current time in milliseconds and
        // the commenter name are saved to settings, and then the state and its listener are
        // updated. A failure leaves the settings unchanged.
        if (task.isSuccess()) {
            Commenter commenter = (Commenter) task.payload;
            if (commenter == null) {
                NullChecks.throwUninitialized("commenter");
                throw null;
            }

            String strCommenter = commenter.getName();
            MpLoggerKt.p("success, strCommenter=" + strCommenter);
            YoModel.getSettings();
            AppSettings.putString("commenterToken", token);
            YoModel.getSettings();
            AppSettings.putLong(System.currentTimeMillis(), "commenterTokenGmt");
            YoModel.getSettings();
            AppSettings.putString("commenter", strCommenter);
            state.commenter = commenter;
            state.listener.onChanged(state);
        }
        return UnitValue.INSTANCE;
    }

    private static UnitValue onProfileNameUpdated(ProfileResponse response, CommenterState state, String name, ToggleOwner completion) {
        boolean success = false;
        // Success requires a JSON object whose success field is true. If the response is missing
        // or not an object, success stays false and nothing is logged.
        JsonElement json = response.json;
        if (json != null && json instanceof JsonObject) {
            JsonObject data = (JsonObject) json;
            String message = CoroutineUtils.getString(data, "message");
            success = CoroutineUtils.getBoolean(data, "success", false);
            // A failed response that carries a message is reported as an error; for example
            // {"success":false,"message":"x"} logs "Error updating name: x" and saves nothing.
            if (!success && message != null) {
                LogUtil.logError(new Error("Error updating name: " + message));
            }
        }

        MpLoggerKt.p("Comments::" + "CommentsRepository", "updateProfileName: success=" + success);
        // customName is stored only when the update succeeded.
        if (success) {
            MpLoggerKt.p("Comments::" + "CommentsRepository", "setting customName " + name);
            YoModel.getSettings();
            AppSettings.putString("customName", name);
        }
        return UnitValue.INSTANCE;
    }

}
