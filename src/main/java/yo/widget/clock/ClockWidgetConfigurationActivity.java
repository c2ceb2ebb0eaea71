/*
 * Clock configuration screen that passes 5 to the base activity and installs a Season with both
 * primaryOption and secondaryOption set.
 */
package yo.widget.clock;

import unnamed.BaseWidgetConfigurationActivity;
import unnamed.Season;

public final class ClockWidgetConfigurationActivity
        extends BaseWidgetConfigurationActivity {

    public ClockWidgetConfigurationActivity() {
        super(5);
        Season item = new Season();
        item.secondaryOption = true;
        item.primaryOption = true;

        this.season = item;
    }
}
