/*
 * Lists the landscape files of one on-device category, "author" or "recent", as LandscapeEntry
 * items. For the author category, loadLandscapeItems first moves any files left in the old
 * landscape folder into the directory from Disk.getStorageDir(1), renaming on name clashes. It
 * then passes the old-to-new file URL map to a PostMigrationTask on the main dispatcher. Next it
 * lists the category directory, skipping dot files, sorts the entries and caches them with their
 * files in loadedFiles. startLoad starts a LandscapeLoadJob only for ids not already in
 * pendingLoads, and deleteLandscape deletes the file before removing the entry from the landscape
 * manager's repository.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.Disk;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeUtils;
import yo.lib.mp.model.storage.YoStorage;

public final class FileLandscapeRepository extends BaseLandscapeRepository {
    public boolean migrationDone;
    public final String category;
    /**
     * Entry and file pairs from the last successful listing, replaced as a whole each time.
     */
    public final ArrayList<LandscapeEntryFile> loadedFiles;
    /**
     * Load jobs keyed by landscape id, in the order they were started.
     */
    public final LinkedHashMap<String, WorkerJob> pendingLoads;
    public final String logTag;

    public FileLandscapeRepository(final String category) {
        super();
        this.category = category;
        this.loadedFiles = new ArrayList<LandscapeEntryFile>();
        this.pendingLoads = new LinkedHashMap<String, WorkerJob>();
        this.logTag = "FileLandscapeRepository::".concat(category);
        MpLoggerKt.p(this.logTag, "INIT");
    }

    /**
     * Any category other than the two known ones is reported and yields null.
     */
    public final LocalFile getCategoryDir() {
        final String category = this.category;
        if (category.equals("author")) {
            return LandscapeUtils.INSTANCE.getAuthoredLandscapesDir();
        }
        if (category.equals("recent")) {
            return new LocalFile(Disk.getStorageDirPath(4));
        }
        Preconditions.reportError("Unexpected category ".concat(category));
        return null;
    }

    @Override
    public boolean deleteLandscape(final LandscapeEntry landscapeEntry) {
        final LandscapeInfo info = landscapeEntry.info;
        String localPath;
        if (info != null) {
            localPath = info.getLocalPath();
        }
        else {
            localPath = null;
        }
        // A missing info and a missing local path both end here, reported as a failure with false
        // returned.
        if (localPath == null) {
            Preconditions.fail("Required value was null.");
            return false;
        }
        final LocalFile localFile = new LocalFile(localPath);
        final boolean delete = localFile.delete();
        // The repository entry is removed only after the file is gone; a failed delete is just
        // logged and leaves the list unchanged.
        if (delete) {
            YoModel.INSTANCE.getLandscapeManager().repo.removeLandscape(landscapeEntry.id);
            return true;
        }
        MpLoggerKt.p("landscape deleted yes=" + delete + ", " + localPath);
        return false;
    }

    @Override
    public boolean isAvailable() {
        // Without storage permission, only the author category can be available, and only when
        // YoStorage reports SAF support; with the permission, every category is available.
        if (!Permissions.instance.isGranted(Permission.STORAGE) && (!this.category.equals("author") || !YoStorage.isSafAvailable())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isLocalUrl(final String str) {
        return StringMatcher.startsWith(str,
                "file://" + getCategoryDir().path, false);
    }

    @Override
    public List<LandscapeEntry> loadLandscapeItems() {
        final ListFilter filter = new ListFilter(10);
        HashMap<String, String> movedUrls = new HashMap<>();
        final boolean largeScreen = Device.isLargeScreen();
        String oldFolder = "YoWindowWeather";
        String newFolder = "YoWindow";
        // Screen size decides the direction: large screens treat the second folder name as the
        // destination, and other screens swap the two.
        if (!largeScreen) {
            newFolder = "YoWindowWeather";
            oldFolder = "YoWindow";
        }

        // Migration is only needed when the old folder still has files
        final LocalFile oldDir = new LocalFile(Paths.landscapeDirPath(oldFolder));
        boolean hasOldFiles;
        if (!oldDir.exists()) {
            hasOldFiles = false;
        } else {
            final LocalFile[] oldFiles = oldDir.list(filter);
            // A null listing counts as empty, so an unlistable old folder starts no migration.
            hasOldFiles = (oldFiles == null ? new LocalFile[0] : oldFiles).length != 0;
        }

        final String category = this.category;
        final String logTag = this.logTag;
        if (hasOldFiles && category.equals("author")) {
            MpLoggerKt.p(logTag, "loadInfoAndViewItems: performing migration");
            MpLoggerKt.p("LandscapeMigrationHelper", "migrate");
            movedUrls.clear();
            final LocalFile from = new LocalFile(Paths.landscapeDirPath(oldFolder));
            boolean ok;
            if (!from.exists()) {
                MpLoggerKt.p("LandscapeMigrationHelper", "migrate: source dir does NOT exists");
                // A missing source counts as success; only a failed listing or a failed rename
                // sets ok to false.
                ok = true;
            } else {
                final LocalFile[] files = from.list(filter);
                if (files == null) {
                    MpLoggerKt.p("LandscapeMigrationHelper", "migrate: problem listing files");
                    ok = false;
                } else {
                    LocationManager.logCount(files.length, "migrate: source files count ", "LandscapeMigrationHelper");
                    if (files.length != 0) {
                        MpLoggerKt.p("LandscapeMigrationHelper",
                                "migrate: from " + oldFolder + " to " + newFolder);
                        final String newDirPath = Paths.landscapeDirPath(newFolder);
                        ((File) new LazyValue(new FileProvider(newDirPath, 4)).getValue()).mkdirs();
                        movedUrls = new HashMap<>();
                        final LocalFile storageDir = Disk.getStorageDir(1);
                        ok = true;
                        for (final LocalFile file : files) {
                            final String name = file.name();
                            final String filePath = file.path;
                            final String baseName = StringMatcher.replace(name, ".yla", "");
                            final String storagePath = storageDir.path;
                            // Pick a free file name by adding a counter
                            LocalFile fileToMove = new LocalFile(storagePath, baseName + ".yla");
                            int fileCounter = 0;
                            while (fileToMove.exists()) {
                                fileCounter++;
                                fileToMove = new LocalFile(storagePath,
                                        new StringBuilder(baseName).append("_").append(fileCounter).append(".yla").toString());
                            }
                            final String destName = fileToMove.name();
                            final String destPath = LocationManager.concat(storagePath, File.separator, destName);
                            final LazyValue destFile = new LazyValue(new FileProvider(destPath, 4));
                            // renameTo reports failure by returning false, so one failed file
                            // marks ok false and the loop goes on with the rest.
                            final boolean renamed = file.toFile().renameTo((File) destFile.getValue());
                            MpLoggerKt.p("LandscapeMigrationHelper",
                                    StringBuilders.of("migrate: moving ", filePath, " to ", destPath, " success=").append(renamed).toString());
                            if (!renamed) {
                                ok = false;
                            }
                            // When both destination and source exist, the source copy is deleted;
                            // a failed delete is reported as an error but does not change ok.
                            if (((File) destFile.getValue()).exists() && file.exists() && !file.delete()) {
                                ErrorReporter.report(new IllegalStateException(StringConcat.concat("Problem removing file: ", filePath)));
                            }
                            Logs.logFlag("migrate: moving file ok=", "LandscapeMigrationHelper", renamed);
                            if (renamed) {
                                // Only successful moves are mapped, keyed by the old file URL.
                                movedUrls.put(StringConcat.concat("file://", filePath), "file://".concat(destPath));
                            }
                        }
                        MpLoggerKt.p("LandscapeMigrationHelper", "migrate: finished");
                    } else {
                        ok = true;
                    }
                }
            }

            Logs.logFlag("loadInfoAndViewItems: finished ok=", logTag, ok);
            if (!ok) {
                Logs.error("Landscape migration failed");
            }

            // The post-migration task runs only when at least one file moved; a failed migration
            // is logged and listing still goes ahead.
            if (!movedUrls.isEmpty()) {
                Dispatcher.main().sync(new PostMigrationTask(movedUrls, 18));
            }
        }

        final ArrayList<LandscapeEntryFile> entryFiles = new ArrayList<>();
        MpLoggerKt.p(logTag, "searching for landscape files in " + getCategoryDir().path);
        final LocalFile[] categoryFiles = getCategoryDir().listFiles();
        // An unlistable category directory returns Empties.list and leaves loadedFiles untouched.
        if (categoryFiles == null) {
            return Empties.list;
        }
        for (final LocalFile file : categoryFiles) {
            // Names starting with a dot are skipped.
            if (!StringMatcher.startsWith(file.name(), ".", false)) {
                final String landscapeId = LandscapeInfo.Companion.buildLandscapeIdForLocalAbsolutePath(file.path);
                final LandscapeEntry lm = new LandscapeEntry(category, landscapeId);
                lm.lastModified = file.toFile().lastModified();
                lm.local = true;
                lm.deletable = true;
                entryFiles.add(new LandscapeEntryFile(lm, file));
            }
        }

        final SortKey sortKey = new SortKey(7);
        ListSorting.sortWith(entryFiles, new ComparatorAdapter(sortKey, 2));
        // Entries are copied out in sorted order, so the result and loadedFiles share one order.
        final ArrayList<LandscapeEntry> entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entryFiles, 10));
        final int size = entryFiles.size();
        for (int i = 0; i < size; i++) {
            entries.add(entryFiles.get(i).entry);
        }

        final ArrayList<LandscapeEntryFile> loadedFiles = this.loadedFiles;
        loadedFiles.clear();
        loadedFiles.addAll(entryFiles);
        return entries;
    }

    @Override
    public void startLoad(LandscapeEntry entry, ComputeFunction callback) {
        String id = entry.id;
        // A second request for an id already pending is ignored, including its callback.
        if (!this.pendingLoads.containsKey(id)) {
            WorkerJob job = new LandscapeLoadJob(this, entry, 1);
            this.pendingLoads.put(id, job);
            Signal finignal = job.onFinishSignal;
            LoadCallback callback2 = new LoadCallback(this, entry, job, callback, 3);
            finignal.addListener(callback2);
            job.start();
        }
    }
}
