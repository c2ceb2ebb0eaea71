package yo.skyeraser.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import unnamed.EraserViewModel;
import unnamed.OpenLandscapeReport;
import unnamed.WorkerJob;

// The sky eraser screen: opens a landscape, then shows the editor for it.
public class SkyEraserActivity extends FragmentActivity {
    // How the eraser was opened.
    public static int mode;
    public View progressView;
    public WorkerJob loadTask;
    public EraserViewModel viewModel;
    public OpenLandscapeReport landscapeResult;
    public boolean editorShown;

    public void showEditor() {
        editorShown = true;
    }
}
