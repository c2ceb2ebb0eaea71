package yo.skyeraser.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import unnamed.CutoutViewModel;
import unnamed.ErrorEvent;
import unnamed.EraserViewModel;
import unnamed.PhotoData;
import unnamed.Screen;
import unnamed.Transition;
import yo.app.R;

// The sky eraser's editor: the opened photo; the cutout erases its sky, then the eraser saves the sky mask.
public class SkyEditorFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sky_eraser_editor, container, false);
        // The host must be SkyEraserActivity, or this cast throws.
        SkyEraserActivity activity = (SkyEraserActivity) requireActivity();
        EraserViewModel eraser = activity.viewModel;
        ImageView photoView = view.findViewById(R.id.sky_eraser_photo);
        View saveButton = view.findViewById(R.id.sky_eraser_save);
        photoView.setImageBitmap(eraser.landscapeState.photo);

        CutoutViewModel cutout = activity.editor.getCutoutViewModel();
        cutout.photo = eraser.landscapeState;
        // The sky found, the eraser's screen shows the photo without it.
        cutout.viewCallback = photo -> {
            // The eraser leaves the CUTOUT screen before the erased photo replaces the original.
            eraser.onForwardClick(Screen.CUTOUT);
            photoView.setImageBitmap(erased(photo));
            // Saving is offered only while no save task is running.
            saveButton.setEnabled(eraser.saveTask == null);
        };
        // Every error event is cast to ErrorEvent, so any other event type throws here.
        cutout.errorEvents.add(event -> Toast.makeText(activity, ((ErrorEvent) event).text, Toast.LENGTH_LONG).show());
        view.findViewById(R.id.sky_eraser_erase).setOnClickListener(v -> cutout.startInference());

        // Back adds nothing of its own. Next ends the eraser through notifyFinished().
        eraser.backAction = new Transition(this, ok -> null);
        eraser.nextAction = new Transition(this, ok -> {
            eraser.notifyFinished();
            return null;
        });
        // One save a landscape: the eraser takes no second.
        saveButton.setOnClickListener(v -> {
            v.setEnabled(false);
            eraser.saveLandscape();
        });
        return view;
    }

    // The photo with its sky made clear by the mask.
    private static Bitmap erased(PhotoData photo) {
        // Drawing needs a mutable bitmap, so this works on a mutable ARGB_8888 copy and leaves
        // photo.photo as it was.
        Bitmap out = photo.photo.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        // DST_IN keeps each photo pixel scaled by the mask's alpha: mask alpha 0 clears the pixel,
        // 255 keeps it, 128 halves its opacity.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The mask is drawn at the origin without scaling. Pixels outside its bounds are left
        // unchanged.
        new Canvas(out).drawBitmap(photo.mask, 0, 0, paint);
        return out;
    }
}
