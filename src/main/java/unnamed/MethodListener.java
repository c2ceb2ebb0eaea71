package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * A bound reference to a one-argument method of the landscape action panel, as a listener. Two
 * references to the same method of the same panel are equal, so one removes the other. The last
 * constructor argument picks the body: 6 the pan state changed, 7 "Restore view", 8 and 10 a
 * button's state changed, 9 "Save", 18 the landscape was switched (11-17, 19 are the removing twins).
 */
public final class MethodListener extends FunctionReference implements kotlin.jvm.functions.Function1 {
    public final int switchId;

    public MethodListener(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public Object invoke(Object event) {
        // The bound receiver must be a LandscapeActionPanel; any other receiver makes this cast
        // throw ClassCastException.
        LandscapeActionPanel panel = (LandscapeActionPanel) getBoundReceiver();
        switch (switchId) {
            case 7:
                panel.applyLandscapeTransform();
                break;
            // Ids 8 and 10 both carry a Button2 event, and any other event type fails the cast.
            case 8:
            case 10:
                panel.onButtonStateChange((Button2) event);
                break;
            case 9: {
                // Keeps the view's present transform for this orientation.
                LandscapeHost host = panel.getController();
                LandscapeView view = host.landscape.getView();
                // Orientation 1 is portrait and 2 is any other stage, and the transform is saved
                // under that key.
                int orientation = host.landscape.requireStage().portrait ? 1 : 2;
                // With no transform there is nothing to save, but panState is still updated below.
                if (view.transform != null) {
                    host.landscape.getInfo().getOrientationInfo(orientation).transform = view.transform.copy();
                    host.landscape.getInfo().apply();
                }
                host.panState.update();
                break;
            }
            case 18:
                // A new landscape hides the panel at once.
                panel.skipNextVisibilityChange = true;
                panel.updateVisibility();
                break;
            // Id 6, and every id without a case of its own, only refreshes the panel's visibility.
            default:
                panel.updateVisibility();
        }
        return kotlin.Unit.INSTANCE;
    }
}
