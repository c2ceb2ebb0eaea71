/*
 * Tests the sky eraser from two sides: EraserViewModel driven directly on an in-memory PhotoData,
 * and SkyEraserActivity started by intent and driven by clicks on its erase and save buttons. The
 * activity is opened on either a landscape folder or a ".yla" zip archive. Every test writes under
 * a TemporaryFolder that setUp makes the Disk root, so saved manifests, masks and archives land in
 * a fresh directory per test. The shared edit helper builds a 4 by 4 photo with two colour bands,
 * so assertions can tell erased sky (transparent mask) from kept ground (white mask) pixel by
 * pixel. FolderProvider lets LandscapeStorage be checked against a content provider that reports
 * every document as a directory.
 */
package yo.landscapeui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.graphics.BitmapFactory;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.EraserViewModel;
import unnamed.PhotoData;
import unnamed.Transition;
import yo.app.R;
import yo.lib.mp.model.Disk;
import yo.lib.mp.model.YoStorageExtensionsKt;
import yo.lib.mp.model.landscape.saf.LandscapeStorage;
import yo.lib.mp.model.storage.YoStorage;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.skyeraser.activity.SkyEraserActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EraserViewModelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Disk.root is static, so it is reset before each test; without this a test could read or
        // overwrite another test's files.
        Disk.root = tmp.getRoot().getAbsolutePath();
    }

    // An edit of an existing landscape: sky-blue top half over a green field.
    private static PhotoData edit(String id) throws Exception {
        LandscapeInfo info = new LandscapeInfo(id, LandscapeManifest.parse("{\"name\":\"Hill\"}"));
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Rows 0 and 1 take the sky colour and rows 2 and 3 the field colour, so in every mask
        // check pixel (1,0) is sky and (1,3) is field.
        for (int y = 0; y < 4; y++) for (int x = 0; x < 4; x++) photo.setPixel(x, y, y < 2 ? Color.rgb(120, 170, 240) : Color.rgb(40, 160, 40));
        PhotoData p = new PhotoData(info);
        p.photo = photo;
        p.original = new PhotoData(info);
        return p;
    }

    @Test
    public void eraseThenSaveWritesManifestAndMaskIntoTheFolder() throws Exception {
        File folder = tmp.newFolder("hill");
        String id = "file://" + folder.getPath();
        EraserViewModel vm = new EraserViewModel();
        PhotoData p = edit(id);
        vm.landscapeState = p;
        // The two lists record what the result listener gets after an erase and what the next
        // action gets after a save, so both can be checked without a UI.
        final List<Object> erased = new ArrayList<>(), saved = new ArrayList<>();
        vm.resultListener = erased::add;
        vm.nextAction = new Transition(null, saved::add);

        // A branch at the top: the sky below it joins the open sky sideways and is erased too.
        p.photo.setPixel(0, 0, Color.rgb(40, 160, 40));
        // The erase hands its photo to the result listener.
        vm.startWorkTask(true);
        // startWorkTask(true) completes within the call: eraseTask is already cleared and the
        // listener has the same PhotoData. Although (0,0) is now field-coloured, (1,0) and (0,1)
        // still come out transparent, while (1,3) in the field stays white.
        assertNull(vm.eraseTask);
        assertEquals(List.of(p), erased);
        assertEquals(Color.TRANSPARENT, p.mask.getPixel(1, 0));
        assertEquals(Color.TRANSPARENT, p.mask.getPixel(0, 1));
        assertEquals(Color.WHITE, p.mask.getPixel(1, 3));

        // Saving rewrites landscape.ywlj in the folder: a mask entry is added and the existing
        // name survives. mask.png must be non-empty, the saving flag must fall back to false, and
        // the next action must receive true.
        vm.saveLandscape();
        JSONObject manifest = new JSONObject(new String(Files.readAllBytes(new File(folder, "landscape.ywlj").toPath()), StandardCharsets.UTF_8));
        assertEquals("mask.png", manifest.getString("mask"));
        assertEquals("Hill", manifest.getString("name"));
        assertTrue(new File(folder, "mask.png").length() > 0);
        assertEquals(Boolean.FALSE, vm.saving.value);
        assertEquals(List.of(true), saved);

        // A second save on the same view model throws IllegalStateException, so one view model
        // saves at most once.
        try {
            vm.saveLandscape();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    // A documents provider whose every document is a folder.
    public static class FolderProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Whatever URI, projection or selection is asked, the cursor has one MIME-type column and
         * one row saying directory, which is what DocumentFile reads to decide isDirectory.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{DocumentsContract.Document.COLUMN_MIME_TYPE});
            cursor.addRow(new Object[]{DocumentsContract.Document.MIME_TYPE_DIR});
            return cursor;
        }
        /**
         * The remaining provider methods return null or 0, so the provider only answers queries.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void saveKeepsTheGrantedStorageFolderWhileItsProviderHasIt() throws Exception {
        // The provider is registered under the "test.folders" authority, so the first storage URI
        // resolves to it, while "test.gone" later has no provider behind it.
        Robolectric.setupContentProvider(FolderProvider.class, "test.folders");
        LandscapeStorage storage = YoStorageExtensionsKt.getLandscapeStorage(YoStorage.INSTANCE);
        storage.initializeWithUri("content://test.folders/tree/landscapes");
        EraserViewModel vm = new EraserViewModel();
        vm.landscapeState = edit("file://" + tmp.newFolder("hill").getPath());
        // With a provider that reports a directory, the save leaves the granted storage folder
        // set.
        vm.saveLandscape();
        assertTrue(storage.isInitialized());

        storage.initializeWithUri("content://test.gone/tree/landscapes");
        vm = new EraserViewModel();
        vm.landscapeState = edit("file://" + tmp.newFolder("lake").getPath());
        // With no provider behind the URI the folder is not available, and after the save the
        // storage is left uninitialized.
        vm.saveLandscape();
        assertFalse(storage.isInitialized());
    }

    @Test
    public void unsavedEditIsDiscarded() throws Exception {
        EraserViewModel dropped = new EraserViewModel();
        PhotoData p = edit("file:///x/old.yla");
        dropped.landscapeState = p;
        // onCleared on a view model whose edit was never saved marks that PhotoData as discarded.
        dropped.onCleared();
        assertTrue(p.discarded);
    }

    // The editor opened on a ".yla" archive erases its sky and saves it into the archive, which opens again with its photo.
    @Test
    public void erasedArchiveKeepsItsPhotoAndOpensAgain() throws Exception {
        File archive = tmp.newFile("lake.yla");
        // The archive gets the two entries the editor reads. The photo.jpg entry holds PNG bytes,
        // and BitmapFactory decodes by content rather than by name.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("landscape.ywlj"));
            zip.write("{\"name\":\"Lake\"}".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("photo.jpg"));
            edit("file:///x").photo.compress(Bitmap.CompressFormat.PNG, 100, zip);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkyEraserActivity.class)
                .putExtra("landscapeId", "file://" + archive.getPath());
        // setup() takes the activity through create, start and resume, so the archive is loaded
        // before the clicks. Erase and save then complete within their clicks, which is why
        // isFinishing is already true.
        SkyEraserActivity activity = Robolectric.buildActivity(SkyEraserActivity.class, intent).setup().get();
        activity.findViewById(R.id.sky_eraser_erase).performClick();
        activity.findViewById(R.id.sky_eraser_save).performClick();
        assertTrue(activity.isFinishing());
        // The archive is reread afterwards. Its manifest now names mask.png, the mask's sky pixel
        // is transparent, and the photo entry still has the field colour at (1,3), so the save
        // kept the photo beside the new mask.
        try (ZipFile zip = new ZipFile(archive)) {
            assertEquals("mask.png", new JSONObject(new String(zip.getInputStream(zip.getEntry("landscape.ywlj")).readAllBytes(), StandardCharsets.UTF_8)).getString("mask"));
            assertEquals(Color.TRANSPARENT, BitmapFactory.decodeStream(zip.getInputStream(zip.getEntry("mask.png"))).getPixel(1, 0));
            assertEquals(Color.rgb(40, 160, 40), BitmapFactory.decodeStream(zip.getInputStream(zip.getEntry("photo.jpg"))).getPixel(1, 3));
        }

        // Opening the same intent again must not finish at once and must load a photo, which shows
        // the rewritten archive is still readable.
        activity = Robolectric.buildActivity(SkyEraserActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.viewModel.landscapeState.photo);
    }

    // The editor opened on a photo landscape (a folder with its manifest and photo) as the main window opens it.
    @Test
    public void editorOpenedOnAPhotoLandscapeErasesItsSkyAndSavesTheMask() throws Exception {
        File folder = tmp.newFolder("lake");
        // A folder holding only landscape.ywlj and photo.jpg is enough for the activity to open
        // it; the photo is again PNG data under a JPEG name.
        Files.write(new File(folder, "landscape.ywlj").toPath(), "{\"name\":\"Lake\"}".getBytes(StandardCharsets.UTF_8));
        try (FileOutputStream out = new FileOutputStream(new File(folder, "photo.jpg"))) {
            edit("file:///x").photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkyEraserActivity.class)
                .putExtra("landscapeId", "file://" + folder.getPath());
        SkyEraserActivity activity = Robolectric.buildActivity(SkyEraserActivity.class, intent).setup().get();
        // After setup the progress view is already gone and Save starts disabled.
        assertEquals(View.GONE, activity.progressView.getVisibility());
        View save = activity.findViewById(R.id.sky_eraser_save);
        assertFalse(save.isEnabled());

        // The opened photo is the one erased: its sky (the top half) goes, the field stays.
        activity.findViewById(R.id.sky_eraser_erase).performClick();
        // The mask is read from the activity's view model, the same PhotoData the erase click
        // updated.
        Bitmap mask = activity.viewModel.landscapeState.mask;
        assertEquals(Color.TRANSPARENT, mask.getPixel(1, 0));
        assertEquals(Color.WHITE, mask.getPixel(1, 3));
        // Save becomes enabled only after an erase has produced a mask.
        assertTrue(save.isEnabled());

        // Clicking Save writes mask.png beside the manifest and finishes with RESULT_OK. The
        // result intent carries back the same landscape id the activity was given.
        save.performClick();
        JSONObject manifest = new JSONObject(new String(Files.readAllBytes(new File(folder, "landscape.ywlj").toPath()), StandardCharsets.UTF_8));
        assertEquals("mask.png", manifest.getString("mask"));
        assertEquals(Color.TRANSPARENT, BitmapFactory.decodeFile(new File(folder, "mask.png").getPath()).getPixel(1, 0));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("file://" + folder.getPath(), shadowOf(activity).getResultIntent().getStringExtra("landscapeId"));

        // A landscape that can't be opened ends the eraser.
        intent.putExtra("landscapeId", "https://example.org/l/1");
        // An id with an https scheme can't be opened here, so the activity finishes during setup
        // instead of showing the editor.
        assertTrue(Robolectric.buildActivity(SkyEraserActivity.class, intent).setup().get().isFinishing());
    }
}
