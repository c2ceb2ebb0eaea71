/*
 * Packs a landscape-edit controller and an integer selector into a no-argument callback. When
 * invoked, the selector picks one of six static helpers on the controller, and the controller is
 * passed to it.
 */
package unnamed;

import yo.lib.mp.window.edit.EditLandscapeController;

public final class EditLandscapeAction implements Callback0 {
    public final int actionId;
    public final EditLandscapeController controller;

    public EditLandscapeAction(EditLandscapeController controller, int actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        EditLandscapeController controller = this.controller;
        switch (actionId) {
            case 0:
                return EditLandscapeController._init_$lambda$0(controller);
            case 1:
                return EditLandscapeController._init_$lambda$1(controller);
            case 2:
                return EditLandscapeController._init_$lambda$2(controller);
            case 3:
                return EditLandscapeController._init_$lambda$3(controller);
            case 4:
                return EditLandscapeController._init_$lambda$4(controller);
            // Any id other than 0 to 4, negative ones included, runs the sixth helper instead of
            // failing, so an unexpected id is never rejected.
            default:
                return EditLandscapeController._init_$lambda$5(controller);
        }
    }
}
