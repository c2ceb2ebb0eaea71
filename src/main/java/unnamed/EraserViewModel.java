/*
 * Holds the state of the eraser editing step: navigation and saving are settable values, and
 * landscapeState is the photo being edited, which startWorkTask and saveLandscape both require.
 * startWorkTask runs a single EraseTask on that photo. saveLandscape builds one GeoJob: for a new
 * landscape it runs a storage check task, and for an existing one it either saves an archive or
 * rewrites the landscape manifest on disk and then runs a follow-up task. onCleared drops every
 * callback and discards the photo unless a save job was started or the photo is both pending and
 * saved.
 */
package unnamed;

import android.os.Bundle;

import java.io.File;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.YoStorageExtensionsKt;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.lib.mp.model.landscape.saf.LandscapeStorage;
import yo.lib.mp.model.storage.UrlContent;
import yo.lib.mp.model.storage.YoStorage;

public final class EraserViewModel extends ViewModelBase {
    public Callback1 resultListener;
    public Bundle state = new Bundle();
    /**
     * Target screen; it starts null and onForwardClick sets it to SKY_EDITOR.
     */
    public final SettingValue navigation;
    /**
     * Starts FALSE and becomes TRUE once saveLandscape begins building its job.
     */
    public final SettingValue saving;
    public Action finishAction;
    public Action cancelAction;
    public Transition backAction;
    public Transition nextAction;
    public final TaskFinishedListener taskFinishedListener;
    /**
     * Photo being edited; startWorkTask and saveLandscape report a failure and stop when it is
     * null.
     */
    public PhotoData landscapeState;
    public ScreenListener screenListener;
    /**
     * While non-null, startWorkTask refuses to start another erase run; saveTask plays the same
     * role for saveLandscape.
     */
    public EraseTask eraseTask;
    public GeoJob saveTask;

    public EraserViewModel() {
        this.navigation = new SettingValue(null);
        this.saving = new SettingValue(Boolean.FALSE);
        this.taskFinishedListener = new TaskFinishedListener(this, 0);
    }

    public final void onForwardClick(Screen screen) {
        MpLoggerKt.p("AuthorLandscape.EraserViewModel", "onForwardClick: " + screen);
        // Only the screen mapped to case 1 has a successor, SKY_EDITOR; any other screen is
        // reported through Diagnostics.fail and navigation keeps its value.
        switch (ScreenSwitchMap.$SwitchMap$unnamed$Screen[screen.ordinal()]) {
            case 1:
                navigation.set(Screen.SKY_EDITOR);
                return;
            default:
                Diagnostics.fail(screen, "No next screen for ");
                return;
        }
    }

    public final void notifyFinished() {
        Action action = this.finishAction;
        if (action != null) {
            action.invoke();
        }
    }

    public final void startWorkTask(boolean flag) {
        if (this.eraseTask != null) {
            Checks.fail("Task already running");
            return;
        }
        PhotoData photoData = this.landscapeState;
        if (photoData != null) {
            EraseTask eraseTask = new EraseTask(photoData, flag);
            this.eraseTask = eraseTask;
            Signal signal = eraseTask.onFinishSignal;
            // The finish listener is attached before start(), so it is in place for the whole run.
            signal.addOnce(new TaskLambda(9, eraseTask, this));
            eraseTask.start();
            return;
        }
        Checks.fail("Required value was null.");
    }

    public final void saveLandscape() {
        MpLoggerKt.p("AuthorLandscape.EraserViewModel", "saveLandscape");
        if (this.saveTask != null) {
            Checks.fail("Save task already running");
            return;
        }
        // With SAF storage, a remembered folder whose directory is no longer available is
        // forgotten before saving.
        if (YoStorage.isSafAvailable()) {
            LandscapeStorage landscapeStorage = YoStorageExtensionsKt.getLandscapeStorage(YoStorage.INSTANCE);
            if (!landscapeStorage.isStorageDirAvailable()) {
                landscapeStorage.forgetCurrentStorageFolder();
            }
        }
        PhotoData photoData = this.landscapeState;
        if (photoData == null) {
            Checks.fail("Required value was null.");
            return;
        }
        // A landscape counts as new when its photo is editable and has no original photo; an edit
        // of an existing photo has an original and takes the else branch.
        boolean isNewLandscape = photoData.isEditable() && photoData.original == null;
        this.saving.set(Boolean.TRUE);
        GeoJob job = new GeoJob();
        if (isNewLandscape) {
            // Without SAF this is StorageCheckTask(1); with SAF and initialized landscape storage
            // it is InitializedStorageTask; with SAF but uninitialized storage it is
            // StorageCheckTask(6).
            Task storageTask = new StorageTaskWrapper(YoStorage.isSafAvailable()
                    ? YoStorageExtensionsKt.getLandscapeStorage(YoStorage.INSTANCE).isInitialized() ? new InitializedStorageTask()
                    : new StorageCheckTask(6) : new StorageCheckTask(1));
            storageTask.onFinishSignal.addOnce(this.taskFinishedListener);
            job.add(storageTask, false, "successive");
        } else {
            PhotoData current = this.landscapeState;
            if (current == null) {
                Checks.fail("Required value was null.");
                return;
            }
            // Prefer the landscape the original photo was made from, then the original itself
            PhotoData original = current.original;
            String id;
            if (original != null) {
                PhotoData source = original.original;
                LandscapeInfo sourceInfo;
                // If the original's own original has no landscape id, the original's landscape id
                // is used instead; with no original at all the id stays null.
                if (source == null || (sourceInfo = source.landscape) == null || (id = sourceInfo.getId()) == null) {
                    LandscapeInfo originalInfo = original.landscape;
                    if (originalInfo != null) {
                        id = originalInfo.getId();
                    } else {
                        id = null;
                    }
                }
            } else {
                id = null;
            }
            if (id != null) {
                MpLoggerKt.p("AuthorLandscape.EraserViewModel",
                        "saveExistingLandscape: sourceLandscapeId=".concat(id));
            }
            // Without an id from the original chain, the edited photo's own landscape id is used,
            // and with none at all the save stops.
            if (id == null) {
                LandscapeInfo landscapeInfo = current.landscape;
                if (landscapeInfo != null) {
                    id = landscapeInfo.getId();
                } else {
                    id = null;
                }
                if (id == null) {
                    Checks.fail("Required value was null.");
                    return;
                }
            }
            boolean isArchive;
            if (Strings.startsWith(id, "file://", false)) {
                FileInitializer initializer = new FileInitializer(id, 4);
                isArchive = !((File) new LazyValue(initializer).getValue()).isDirectory();
            } else if (!Strings.startsWith(id, "content://", false) || UrlContent.INSTANCE.isDirectory(id)) {
                isArchive = false;
            } else {
                isArchive = true;
            }
            MpLoggerKt.p("AuthorLandscape.EraserViewModel", "saving landscape isArchive=" + isArchive + " ");
            Task saveStep;
            if (isArchive) {
                saveStep = new ArchiveSaveTask(current, null);
            } else {
                GeoJob manifestJob = new GeoJob();
                saveStep = manifestJob;
                // The registered info for this id is preferred, falling back to the edited photo's
                // own landscape info.
                LandscapeInfo landscapeInfo = LandscapeInfoCollection.getOrNull(id);
                if (landscapeInfo == null) {
                    landscapeInfo = current.landscape;
                    if (landscapeInfo == null) {
                        Checks.fail("Required value was null.");
                        return;
                    }
                }
                LandscapeManifest manifest = landscapeInfo.getManifest();
                // The manifest is changed, marked as changed in the delta and applied before it is
                // serialized, so landscape.ywlj receives the updated text.
                manifest.modifySealed(new ManifestUpdater(manifest, 0));
                landscapeInfo.requestDelta().setManifest(true);
                landscapeInfo.apply();
                manifestJob.add(YoModel.INSTANCE.getLandscapeManager().getDiskRepo()
                        .saveFile(id, "landscape.ywlj", landscapeInfo.getManifest().serializeToString()));
                // The follow-up task is added after the file write in manifestJob; its finish
                // listener receives the landscape id and that job.
                FollowUpTask followUpTask = new FollowUpTask(this, 2);
                Signal signal = followUpTask.onFinishSignal;
                signal.addOnce(new SaveFinishListener(followUpTask, id, manifestJob));
                manifestJob.add(followUpTask, false, "successive");
            }
            job.add(saveStep);
        }
        // saveTask is set before start(), so a second saveLandscape call during the run is
        // refused.
        this.saveTask = job;
        Signal onFinishSignal = job.onFinishSignal;
        onFinishSignal.addOnce(new TaskLambda(job, this));
        job.start();
    }

    @Override
    public final void onCleared() {
        this.navigation.clear();
        this.finishAction = null;
        this.cancelAction = null;
        this.backAction = null;
        this.nextAction = null;
        this.saving.clear();
        PhotoData photoData = this.landscapeState;
        // The photo is kept only if a save job was started or it is both pending and saved; for
        // example, a pending photo with saved false is still discarded.
        if (photoData != null && this.saveTask == null && (photoData.pending == null || !photoData.saved)) {
            photoData.discard();
        }
        this.resultListener = null;
    }
}
