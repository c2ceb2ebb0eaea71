/*
 * doStart reads the view model's photo state, encodes its mask bitmap to PNG bytes in memory, and
 * hands them to the disk repo's save job; the task ends when that job ends.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import android.graphics.Bitmap;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.LandscapeInfo;

// After the manifest is written, saves the sky mask of the edited photo as "mask.png" in the landscape's folder.
public final class FollowUpTask extends Task {
    public static final String MASK_FILE = "mask.png";
    public final EraserViewModel viewModel;
    public final int kind;

    public FollowUpTask(EraserViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        setName("save mask");
    }

    @Override
    public void doStart() {
        PhotoData photo = viewModel.landscapeState;
        LandscapeInfo info = photo != null ? photo.landscape : null;
        // Without a photo, its mask or its landscape, the task simply completes and writes
        // nothing.
        if (photo == null || photo.mask == null || info == null) {
            done();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.mask.compress(Bitmap.CompressFormat.PNG, 100, out);
        WorkerJob save = YoModel.INSTANCE.getLandscapeManager().getDiskRepo().saveFile(info.getId(), out.toByteArray(), MASK_FILE, "w");
        // The listener is added before start, so a save that finishes at once is not missed; a job
        // error becomes this task's error.
        save.onFinishSignal.addOnce(e -> {
            if (save.getError() != null) errorFinish(save.getError());
            else done();
        });
        save.start();
    }
}
