package yo.skyeraser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import unnamed.DispatchLambda2;
import unnamed.EraserViewModel;
import unnamed.OpenLandscapeReport;
import unnamed.OpenLandscapeTask;
import unnamed.WorkerJob;
import yo.app.R;
import yo.lib.mp.window.edit.EditLandscapeController;

// The sky eraser screen: opens the landscape its intent names ("landscapeId"), then shows the editor for it.
public class SkyEraserActivity extends FragmentActivity {
    // How the eraser was opened.
    public static int mode;
    public View progressView;
    public WorkerJob loadTask;
    public EraserViewModel viewModel;
    public OpenLandscapeReport landscapeResult;
    public boolean editorShown;
    // The editor's pages: its cutout and its eraser.
    public final EditLandscapeController editor = new EditLandscapeController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of the saved state starts the activity afresh, so no fragment saved
        // from an earlier instance is restored before the landscape has loaded.
        super.onCreate(null);
        setContentView(R.layout.sky_eraser_activity);
        progressView = findViewById(R.id.sky_eraser_progress);
        viewModel = editor.getEraserViewModel();
        // A saved edit ends the eraser with the landscape it changed.
        viewModel.finishAction = () -> {
            // landscapeResult must be set before a save can finish. The id goes back under the
            // same "landscapeId" key the intent used.
            setResult(RESULT_OK, new Intent().putExtra("landscapeId", landscapeResult.landscapeInfo.getId()));
            finish();
        };
        // If the intent has no "landscapeId" extra, the task gets null.
        OpenLandscapeTask task = new OpenLandscapeTask(getIntent().getStringExtra("landscapeId"));
        loadTask = task;
        // The finish handler is added before start(), so a task that finishes quickly still
        // reaches it.
        task.onFinishSignal.add(new DispatchLambda2(6, this, task));
        task.start();
    }

    public void showEditor() {
        // The flag is set before the transaction, and commit() runs later, so the flag is already
        // true while the fragment is not yet attached.
        editorShown = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.sky_eraser_editor, new SkyEditorFragment()).commit();
    }
}
