/*
 * Nano configuration screen that passes 2 to the base activity and installs a Season with only
 * primaryOption set.
 */
package yo.widget.small;

import unnamed.BaseWidgetConfigurationActivity;
import unnamed.Season;

public class NanoWidgetConfigurationActivity
        extends BaseWidgetConfigurationActivity {

    public NanoWidgetConfigurationActivity() {
        super(2);
        Season item = new Season();
        item.primaryOption = true;

        this.season = item;
    }
}
