package yo.landscapeui;

import static org.junit.Assert.*;

import android.graphics.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CropLayersCoordinator;
import yo.skyeraser.core.editor.CropImageView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CropLayersCoordinatorTest {
    private static float[] translation(Matrix m) {
        float[] v = new float[9];
        m.getValues(v);
        return new float[]{v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]};
    }

    @Test
    public void cropFollowsTheFrame() {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        CropLayersCoordinator c = new CropLayersCoordinator(view);
        float density = view.getResources().getDisplayMetrics().density;
        // 5 mm padding, margins from the dimen (8dp) twice plus 48dp.
        assertEquals(Math.round(8 * density) * 2 + Math.round(48 * density), c.bottomMargin);
        assertEquals(c.padding, c.frameRect.left);

        c.frameRectF.set(10f, 10f, 110f, 210f);
        // Below the frame's bottom edge minus the tolerance: moved up to it, and a left gap is closed.
        Matrix m = new Matrix();
        m.setTranslate(50f, 300f);
        float[] t = translation(c.constrainMatrix(m));
        assertEquals(10f, t[0], 0.01f);
        assertEquals(210f - c.edgeTolerance, t[1], 0.01f);

        // Above the frame's bottom: moved down to it, then up by the tolerance; a gap on the right is
        // closed by moving right.
        m.setTranslate(5f, 100f);
        t = translation(c.constrainMatrix(m));
        assertEquals(110f, t[0], 0.01f);
        assertEquals(210f - c.edgeTolerance, t[1], 0.01f);

        // An image of 100 by 300 whose right edge falls short of the frame's moves right by the gap;
        // its bottom is below the frame's, so it keeps its height.
        c.width = 100;
        c.height = 300;
        m.setTranslate(-50f, -20f);
        t = translation(c.constrainMatrix(m));
        assertEquals(10f, t[0], 0.01f);
        assertEquals(-20f, t[1], 0.01f);
    }
}
