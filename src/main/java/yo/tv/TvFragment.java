package yo.tv;

import androidx.fragment.app.Fragment;

// The TV screen's main fragment.
public class TvFragment extends Fragment {
    public int refreshCount;
    public final unnamed.BackStackController backStackController = new unnamed.BackStackController();
    // Set when the back press was taken by the fragment's own pages.
    public boolean isBackHandled;
    // The window it is shown in; started once its landscape runs; disposed when destroyed.
    public unnamed.MainActivity win;
    public boolean isStarted;
    public boolean isDisposed;

    // The location became known after the GL landscape's reload: stop waiting and show the location's layer.
    public void onGlInitialLocationChange(Object event) {
        unnamed.SunMoonController sunMoon = (unnamed.SunMoonController) win.getController().context.sunMoon;
        // Listening stops after the first change, so the location layer is activated once.
        sunMoon.onChange.remove(new unnamed.BoundMethodRef(1, this, TvFragment.class, "onGlInitialLocationChange", "onGlInitialLocationChange(Lrs/core/event/Event;)V", 0, 21));
        // win must be set, and its controller must be a LandscapeController hosting a
        // LandscapeView, or these casts throw.
        unnamed.LandscapeView view = (unnamed.LandscapeView) ((unnamed.LandscapeController) win.getController()).getLandscapeHost();
        view.getModel().getLocationLayer().setActive(true);
    }

    public void refresh() {
        // Only counts calls. Nothing else is refreshed here.
        refreshCount++;
    }
}
