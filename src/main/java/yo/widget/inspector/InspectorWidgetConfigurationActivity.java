/*
 * Inspector configuration screen that passes 4 to the base activity and installs a Season with
 * both primaryOption and secondaryOption set.
 */
package yo.widget.inspector;

import unnamed.BaseWidgetConfigurationActivity;
import unnamed.Season;

public class InspectorWidgetConfigurationActivity
        extends BaseWidgetConfigurationActivity {

    public InspectorWidgetConfigurationActivity() {
        super(4);
        Season item = new Season();
        item.secondaryOption = true;
        item.primaryOption = true;

        this.season = item;
    }
}
