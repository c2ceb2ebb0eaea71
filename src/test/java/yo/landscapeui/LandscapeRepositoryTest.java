/*
 * Tests the file-backed landscape repositories on a temporary storage root. Before each test,
 * Disk.root is pointed at the temporary folder. Tests then write landscape folders holding a named
 * landscape.ywlj manifest, or .yla zip archives, with chosen modification times so the listing
 * order can be checked. The tests cover listing, adding, loading and deleting author landscapes,
 * and the organizer activity started alone and from the main window. They also cover a broken
 * manifest in the recent category, archives moved from an old folder, and LandscapeInfoCollection
 * holding changes until the main looper runs.
 */
package yo.landscapeui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FileLandscapeRepository;
import unnamed.LandscapeEntry;
import unnamed.LogUtil;
import unnamed.MainActivity;
import unnamed.Message;
import unnamed.WorkerJob;
import yo.app.R;
import yo.host.ui.landscape.LandscapeOrganizerActivity;
import yo.lib.mp.model.Disk;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.AcquireNewLandscapeIdTask;
import yo.lib.mp.model.landscape.LandscapeFileRepository;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeInfoCollectionDelta;
import yo.lib.mp.model.ui.LandscapeOrganizerResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LandscapeRepositoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Disk.root is static, so it is set before every test to keep each test in its own
        // temporary folder.
        Disk.root = tmp.getRoot().getAbsolutePath();
    }

    /**
     * The title is inserted into the JSON unescaped, so it must not contain quotes. The time is
     * set after the manifest is written, because writing into the folder would change the folder's
     * time.
     */
    private static File landscape(String dir, String name, String title, long modified) throws Exception {
        File f = new File(dir, name);
        f.mkdirs();
        Files.write(new File(f, "landscape.ywlj").toPath(), ("{\"name\":\"" + title + "\"}").getBytes(StandardCharsets.UTF_8));
        f.setLastModified(modified);
        return f;
    }

    // A ".yla" archive: a zip holding the manifest.
    private static File archive(String dir, String name, String title, long modified) throws Exception {
        File f = new File(dir, name);
        // try-with-resources closes the zip, which writes its directory, before the time is set,
        // so the time set afterwards is the one that stays.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
            zip.putNextEntry(new ZipEntry("landscape.ywlj"));
            zip.write(("{\"name\":\"" + title + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        f.setLastModified(modified);
        return f;
    }

    /**
     * Measures and lays out the list by hand so that the RecyclerView creates its rows, then reads
     * each row's title in order.
     */
    private static List<String> titles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(((TextView) list.getChildAt(i).findViewById(R.id.landscape_title)).getText().toString());
        return titles;
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where these tests expect the
        // collection's change events to arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsAddsLoadsAndDeletesAuthorLandscapes() throws Exception {
        String authorDir = Disk.getStorageDirPath(Disk.AUTHOR);
        landscape(authorDir, "old", "Old", 1000000L);
        landscape(authorDir, "new", "New", 2000000L);
        // The .nomedia file is not listed: two items are expected.
        new File(authorDir, ".nomedia").createNewFile();

        FileLandscapeRepository repo = new FileLandscapeRepository("author");
        List<LandscapeEntry> items = repo.loadLandscapeItems();
        assertEquals(2, items.size());
        assertEquals("file://" + new File(authorDir, "new").getPath(), items.get(0).id);
        assertTrue(items.get(0).deletable && items.get(0).local);
        assertTrue(repo.isLocalUrl(items.get(1).id));

        // Add one through the disk repository: a new folder id, then its manifest file.
        LandscapeFileRepository disk = (LandscapeFileRepository) YoModel.INSTANCE.getLandscapeManager().getDiskRepo();
        // The id task and the save task are read right after start, so both are expected to finish
        // within start.
        AcquireNewLandscapeIdTask acquire = disk.acquireNewId();
        acquire.start();
        String id = acquire.getLandscapeId();
        disk.saveFile(id, "landscape.ywlj", "{\"name\":\"Mine\"}").start();
        assertEquals(3, repo.loadLandscapeItems().size());

        // Load it: the callback gets the entry with its info, which the collection now holds.
        LandscapeEntry mine = null;
        for (LandscapeEntry e : repo.loadLandscapeItems()) if (e.id.equals(id)) mine = e;
        final List<Object> loaded = new ArrayList<>();
        // After its info is loaded, the callback receives the entry itself.
        repo.startLoad(mine, loaded::add);
        assertEquals(mine, loaded.get(0));
        assertEquals("Mine", mine.info.getManifest().getName());
        assertSame(mine.info, LandscapeInfoCollection.getOrNull(id));
        // No load stays pending after the callback.
        assertTrue(repo.pendingLoads.isEmpty());

        // Deleting through the repository removes the folder and drops the info from the
        // collection.
        assertTrue(repo.deleteLandscape(mine));
        assertFalse(new File(mine.info.getLocalPath()).exists());
        assertNull(LandscapeInfoCollection.getOrNull(id));

        // The older folder is deleted through the disk repository's job, which leaves only the
        // newer one.
        WorkerJob delete = disk.deleteLandscape(items.get(1).id);
        delete.start();
        assertTrue(delete.isSuccess());
        assertEquals(1, repo.loadLandscapeItems().size());
    }

    // The organizer as Android starts it lists the author folders and archives, newest first; a tap hands back the one picked.
    @Test
    public void organizerListsTheLandscapeFoldersAndArchivesAndReturnsThePickedOne() throws Exception {
        String authorDir = Disk.getStorageDirPath(Disk.AUTHOR);
        landscape(authorDir, "old", "Old", 1000000L);
        File hill = archive(authorDir, "hill.yla", "Hill", 2000000L);
        LandscapeOrganizerActivity activity = Robolectric.buildActivity(LandscapeOrganizerActivity.class).setup().get();
        // The list is the first child of the content view.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The archive is newer than the folder, so it is listed first.
        assertEquals(2, list.getChildCount());
        assertEquals("Hill", ((TextView) list.getChildAt(0).findViewById(R.id.landscape_title)).getText().toString());
        assertEquals("Old", ((TextView) list.getChildAt(1).findViewById(R.id.landscape_title)).getText().toString());

        // Tapping a row finishes the organizer and hands back the archive's file URL as the
        // selected id.
        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        LandscapeOrganizerResult result = LogUtil.readResult(shadowOf(activity).getResultIntent());
        assertEquals(10, result.resultCode);
        assertEquals("file://" + hill.getPath(), result.selectedLandscapeId);

        // Back closes it with no landscape picked.
        activity = Robolectric.buildActivity(LandscapeOrganizerActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(LogUtil.readResult(shadowOf(activity).getResultIntent()).selectedLandscapeId);
    }

    // The organizer opened from the main window asks for the storage permission; granted, it lists the recent landscapes too.
    @Test
    @Config(application = yo.host.YoWindowApplication.class)
    public void organizerFromTheMainWindowListsTheRecentLandscapesOnceStorageIsGranted() throws Exception {
        // Both folders exist from the start, but only the author one is expected before storage is
        // granted.
        landscape(Disk.getStorageDirPath(Disk.AUTHOR), "hill", "Hill", 2000000L);
        landscape(Disk.getStorageDirPath(Disk.RECENT), "lake", "Lake", 1000000L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu click only records the intent, and the organizer is then built from it.
        shadowOf(main).clickMenuItem(MainActivity.MENU_LANDSCAPES);
        LandscapeOrganizerActivity activity = Robolectric.buildActivity(LandscapeOrganizerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(List.of("Hill"), titles(list));

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        // The grant is set on the shadow application before the result callback, as Android would
        // do after the user accepts; the recent landscape then follows the newer author one.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("Hill", "Lake"), titles(list));
    }

    @Test
    public void recentCategoryAndBrokenManifest() throws Exception {
        File f = landscape(Disk.getStorageDirPath(Disk.RECENT), "r1", "R", 5000L);
        // The manifest is overwritten with text that is not JSON. The folder is still listed, but
        // loading it hands null to the callback and leaves info unset.
        Files.write(new File(f, "landscape.ywlj").toPath(), "not json".getBytes(StandardCharsets.UTF_8));
        FileLandscapeRepository repo = new FileLandscapeRepository("recent");
        List<LandscapeEntry> items = repo.loadLandscapeItems();
        assertEquals(1, items.size());
        final List<Object> loaded = new ArrayList<>();
        repo.startLoad(items.get(0), loaded::add);
        assertEquals(1, loaded.size());
        assertNull(loaded.get(0));
        assertNull(items.get(0).info);
    }

    @Test
    public void authorMigrationMovesArchivesAndRewritesLocations() throws Exception {
        // On a phone the old folder is "YoWindow"; archives move into the author folder.
        File oldDir = new File(tmp.getRoot(), "YoWindow/landscapes");
        oldDir.mkdirs();
        File archive = new File(oldDir, "a.yla");
        archive.createNewFile();
        String authorDir = Disk.getStorageDir(Disk.AUTHOR).path;
        // An a.yla already in the author folder forces the moved archive to be renamed a_1.yla.
        new File(authorDir, "a.yla").createNewFile();
        // A location that points at the old archive is expected to be rewritten to the new path.
        YoModel.INSTANCE.getLocationManager().getLocationInfo("m1").landscapeId = "file://" + archive.getPath();

        // The move happens as a side effect of listing.
        List<LandscapeEntry> items = new FileLandscapeRepository("author").loadLandscapeItems();

        assertFalse(archive.exists());
        File moved = new File(authorDir, "a_1.yla");
        assertTrue(moved.exists());
        assertEquals("file://" + moved.getPath(), YoModel.INSTANCE.getLocationManager().getLocationInfo("m1").landscapeId);
        // Both the existing a.yla and the moved a_1.yla are listed.
        assertEquals(2, items.size());
    }

    @Test
    public void collectionGathersChangesIntoOneDelta() {
        LandscapeInfoCollection c = LandscapeInfoCollection.INSTANCE;
        // The collection is a shared singleton, so it is marked initialized only if nothing has
        // done so yet.
        if (!c.isInitialized()) c.initComplete();
        LandscapeInfo a = new LandscapeInfo("file:///x/a");
        LandscapeInfo b = new LandscapeInfo("file:///x/b");
        LandscapeInfoCollection.put(a);
        LandscapeInfoCollection.put(b);
        final List<Object> events = new ArrayList<>();
        c.getOnChange().addListener(events::add);
        // The puts happened before the listener was added, but their event is delivered when the
        // looper runs, so it arrives here.
        idle();
        assertEquals(1, events.size());
        events.clear();

        a.setTimestamp("k", 5L);
        a.apply();
        b.requestDelta().setManifest(true);
        b.apply();
        // Applied changes raise nothing until the looper runs; then changes to both infos arrive
        // together as one delta keyed by id.
        assertTrue(events.isEmpty());
        idle();
        assertEquals(1, events.size());
        LandscapeInfoCollectionDelta delta = (LandscapeInfoCollectionDelta) ((Message) events.get(0)).payload;
        assertTrue(delta.get("file:///x/a").isModified());
        assertTrue(delta.get("file:///x/b").getManifest());
        // b only flagged its manifest, and that does not count as modified.
        assertFalse(delta.get("file:///x/b").isModified());

        // Removing detaches the listener: later changes of the removed info raise nothing.
        LandscapeInfoCollection.remove("file:///x/a");
        LandscapeInfoCollection.remove("file:///x/b");
        events.clear();
        a.setTimestamp("k", 6L);
        a.apply();
        idle();
        assertTrue(events.isEmpty());
        // Removing an id that is no longer in the collection throws IllegalStateException.
        try {
            LandscapeInfoCollection.remove("file:///x/a");
            fail();
        } catch (IllegalStateException expected) {
        }
        // Listeners on the shared collection are cleared so that later tests start without this
        // one.
        c.getOnChange().listeners.clear();
    }
}
