package yo.landscapeui;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DispatchLambda2;
import unnamed.EraserViewModel;
import unnamed.OpenLandscapeReport;
import unnamed.PhotoData;
import unnamed.TaskResultHolder;
import yo.lib.mp.model.Disk;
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
        Disk.root = tmp.getRoot().getAbsolutePath();
    }

    // An edit of an existing landscape: sky-blue top half over a green field.
    private static PhotoData edit(String id) throws Exception {
        LandscapeInfo info = new LandscapeInfo(id, LandscapeManifest.parse("{\"name\":\"Hill\"}"));
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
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
        final boolean[] finished = {false};
        vm.finishAction = () -> finished[0] = true;

        vm.startWorkTask(true);
        assertNull(vm.eraseTask);
        assertEquals(Color.TRANSPARENT, p.mask.getPixel(1, 0));
        assertEquals(Color.WHITE, p.mask.getPixel(1, 3));

        vm.saveLandscape();
        JSONObject manifest = new JSONObject(new String(Files.readAllBytes(new File(folder, "landscape.ywlj").toPath()), StandardCharsets.UTF_8));
        assertEquals("mask.png", manifest.getString("mask"));
        assertEquals("Hill", manifest.getString("name"));
        assertTrue(new File(folder, "mask.png").length() > 0);
        assertEquals(Boolean.FALSE, vm.saving.value);
        assertTrue(p.saved && finished[0]);

        try {
            vm.saveLandscape();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void archiveLandscapeIsRewrittenAndUnsavedEditIsDiscarded() throws Exception {
        File archive = tmp.newFile("old.yla");
        EraserViewModel vm = new EraserViewModel();
        vm.landscapeState = edit("file://" + archive.getPath());
        vm.saveLandscape();
        try (ZipFile zip = new ZipFile(archive)) {
            assertNotNull(zip.getEntry("landscape.ywlj"));
        }

        EraserViewModel dropped = new EraserViewModel();
        PhotoData p = edit("file://" + archive.getPath());
        dropped.landscapeState = p;
        dropped.onCleared();
        assertTrue(p.discarded);
    }

    @Test
    public void openedLandscapeIsTheEditTheViewModelSaves() throws Exception {
        File folder = tmp.newFolder("lake");
        SkyEraserActivity activity = Robolectric.buildActivity(SkyEraserActivity.class).get();
        activity.progressView = new View(activity);
        activity.viewModel = new EraserViewModel();
        OpenLandscapeReport report = new OpenLandscapeReport();
        report.isOk = true;
        report.landscapeInfo = new LandscapeInfo("file://" + folder.getPath(), LandscapeManifest.parse("{\"name\":\"Lake\"}"));
        report.photoData = new PhotoData(report.landscapeInfo);
        TaskResultHolder holder = new TaskResultHolder();
        holder.result = report;
        new DispatchLambda2(6, activity, holder).invoke(null);
        assertTrue(activity.editorShown);
        // A local landscape is edited in place: saving rewrites its own manifest.
        activity.viewModel.saveLandscape();
        assertTrue(new File(folder, "landscape.ywlj").length() > 0);

        // A remote one starts a new edit (no original) from the landscape's uri.
        report.isRemote = true;
        report.landscapeInfo = new LandscapeInfo("https://example.org/l/1", LandscapeManifest.parse("{}"));
        new DispatchLambda2(6, activity, holder).invoke(null);
        assertNull(activity.viewModel.landscapeState.original);
        assertEquals("https://example.org/l/1", activity.viewModel.landscapeState.uri.toString());
    }
}
