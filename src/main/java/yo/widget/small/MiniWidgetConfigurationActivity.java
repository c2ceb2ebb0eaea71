/*
 * Mini configuration screen that passes 1 to the base activity and installs a Season with only
 * primaryOption set.
 */
package yo.widget.small;

import unnamed.BaseWidgetConfigurationActivity;
import unnamed.Season;

public class MiniWidgetConfigurationActivity
        extends BaseWidgetConfigurationActivity {

    public MiniWidgetConfigurationActivity() {
        super(1);
        Season item = new Season();
        item.primaryOption = true;

        this.season = item;
    }
}
