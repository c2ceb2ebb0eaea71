/*
 * Callback whose work on a LandscapeActionPanel is chosen by an action code fixed at construction;
 * invoke always returns the shared UnitResult.
 */
package unnamed;

public final class SaveRestoreAction implements Callback0 {
    public final int action;
    public final LandscapeActionPanel host;

    @Override
    public final Object invoke() {
        int i = this.action;
        UnitResult unit = UnitResult.instance;
        LandscapeActionPanel landscapeActionPanel = this.host;
        // Code 0 sets translated labels on the restore and save buttons and invalidates each one's
        // layout so the new text is measured; any other code fires the controller's onChange.
        switch (i) {
            case 0:
                Button2 restoreButton = landscapeActionPanel.restoreButton;
                restoreButton.getLabel().setText(Localizer.translate("Restore view"));
                restoreButton.invalidateLayout();
                Button2 saveButton = landscapeActionPanel.saveButton;
                saveButton.getLabel().setText(Localizer.translate("Save"));
                saveButton.invalidateLayout();
                return unit;
            default:
                landscapeActionPanel.getController().onChange.dispatch();
                return unit;
        }
    }

    public SaveRestoreAction(LandscapeActionPanel landscapeActionPanel, int i) {
        this.action = i;
        this.host = landscapeActionPanel;
    }
}
