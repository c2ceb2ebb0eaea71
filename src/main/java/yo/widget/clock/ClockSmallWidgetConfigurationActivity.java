/*
 * Clock-small configuration screen that passes 6 to the base activity and installs a Season with
 * both primaryOption and secondaryOption set.
 */
package yo.widget.clock;

import unnamed.BaseWidgetConfigurationActivity;
import unnamed.Season;

public final class ClockSmallWidgetConfigurationActivity
        extends BaseWidgetConfigurationActivity {

    public ClockSmallWidgetConfigurationActivity() {
        super(6);
        Season item = new Season();
        item.secondaryOption = true;
        item.primaryOption = true;

        this.season = item;
    }
}
