package unnamed;

// A settings entry that shows a title and a summary.
public class SettingsItem extends TitleSummaryPreference {
    /**
     * The key is passed on unchanged to the title-summary base.
     */
    public SettingsItem(String key) {
        super(key);
    }
}
