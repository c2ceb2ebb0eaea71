/*
 * Tests CutoutViewModel without an activity, setting its fields directly and watching its
 * listeners. The first test runs inference on a tiny bitmap and follows the loading state, the
 * mask and the view callback, then takes the error path. The second test checks that finish opens
 * nothing while finishDeferred is set, and opens the view registered through beforeOpenView once
 * it is cleared.
 */
package yo.landscapeui;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CutoutViewModel;
import unnamed.ErrorEvent;
import unnamed.LoadingInfo;
import unnamed.PhotoData;
import unnamed.ViewArguments;
import yo.lib.mp.model.landscape.LandscapeInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CutoutViewModelTest {
    @Test
    public void inferenceShowsLoadingThenResultOrError() {
        CutoutViewModel vm = new CutoutViewModel();
        vm.photo = new PhotoData(new LandscapeInfo("file:///x"));
        // A 2 by 2 bitmap filled with one colour; the mask pixel at (1, 1) is expected to come out
        // transparent.
        vm.photo.photo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        vm.photo.photo.eraseColor(Color.rgb(150, 190, 250));
        final List<Object> states = new ArrayList<>();
        // Records every value pushed to loadingState, so the first entry is the state that was set
        // when inference began.
        vm.loadingState.listeners.add(v -> states.add(v));
        final List<PhotoData> ready = new ArrayList<>();
        vm.viewCallback = ready::add;

        vm.startInference();
        assertTrue(((LoadingInfo) states.get(0)).isLoading());
        // The first recorded state is loading and the current one is not, so inference ran to its
        // end within startInference itself.
        assertFalse(((LoadingInfo) vm.loadingState.value).isLoading());
        assertEquals(Color.TRANSPARENT, vm.photo.mask.getPixel(1, 1));
        // On success, the view callback receives the photo exactly once.
        assertEquals(1, ready.size());

        // A failed inference goes to the error events as message and details.
        final List<Object> errors = new ArrayList<>();
        vm.errorEvents.addListener(errors::add);
        // Clearing the photo makes the next inference fail.
        vm.photo.photo = null;
        vm.startInference();
        assertEquals(1, errors.size());
        // The error text holds a line break that separates the message from its details.
        assertTrue(((ErrorEvent) errors.get(0)).text.contains("\n"));
        // A failure adds no second callback.
        assertEquals(1, ready.size());
        vm.showError(null);
        // A null error yields the plain text Error.
        assertEquals("Error", ((ErrorEvent) errors.get(1)).text);
    }

    @Test
    public void finishWaitsUntilNoLongerDeferredThenOpensTheView() {
        CutoutViewModel vm = new CutoutViewModel();
        final List<String> opened = new ArrayList<>();
        ViewArguments args = new ViewArguments();
        vm.beforeOpenView("skyEditor", args, null, (id, a) -> opened.add(id));
        vm.finish();
        // The first finish only records finishPending and opens nothing.
        assertTrue(vm.finishPending);
        assertTrue(opened.isEmpty());
        vm.finishDeferred = false;
        // Once deferral is cleared, finish calls the opener with the id given to beforeOpenView.
        vm.finish();
        assertEquals("skyEditor", opened.get(0));
    }
}
