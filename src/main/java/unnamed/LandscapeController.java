package unnamed;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.GeoLandscapeBinding;

// The main window's controller of the landscape: it holds the landscape view it shows, that of the app's landscape
// host (AppModel.holder's). Started, it shows the selected landscape; disposed, the landscape is disposed.
public class LandscapeController extends ControllerBase {
    public Object landscapeHost;
    public final LandscapeHost host;

    public LandscapeController(ControllerContext context) {
        super(context);
        // The holder's owner is cast, so any other owner type throws ClassCastException.
        host = (LandscapeHost) AppModel.holder.owner;
        landscapeHost = host.view;
    }

    // The main window's landscape controller, started.
    public static LandscapeController create(ControllerContext context) {
        LandscapeController controller = new LandscapeController(context);
        controller.start();
        return controller;
    }

    public Object getLandscapeHost() {
        return landscapeHost;
    }

    @Override
    public void onStart() {
        android.util.DisplayMetrics metrics = context.activity.getResources().getDisplayMetrics();
        // Sized before load, which applies viewWidth and viewHeight again to the new landscape.
        host.setSize(metrics.widthPixels, metrics.heightPixels);
        host.load(YoModel.INSTANCE.getLandscapeManager().selectedLandscapeId);
    }

    // Shows the landscape of the id, now the selected one; a binding (a geo menu item id) binds it to the location.
    public void applyLandscape(String landscapeId, Object binding) {
        // The binding is written before the selection changes; a binding that is not a String
        // throws ClassCastException.
        if (binding != null) GeoLandscapeBinding.INSTANCE.write(YoModel.INSTANCE.getLocationManager().locationId, landscapeId, (String) binding);
        YoModel.INSTANCE.getLandscapeManager().selectedLandscapeId = landscapeId;
        host.load(landscapeId);
    }

    @Override
    public void onDispose() {
        // The frame loop stops first, so no frame callback stays posted once the landscape is
        // disposed.
        host.setRunning(false);
        host.dispose();
    }
}
