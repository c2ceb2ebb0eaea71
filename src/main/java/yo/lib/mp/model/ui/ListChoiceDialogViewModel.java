package yo.lib.mp.model.ui;

import unnamed.SettingValue;

// A single-choice dialog: its items and the selected item id.
public final class ListChoiceDialogViewModel {
    public final SettingValue selectedId = new SettingValue(null);

    /**
     * Always the same holder, starting with no selection (null).
     */
    public final SettingValue getSelectedId() {
        return selectedId;
    }
}
