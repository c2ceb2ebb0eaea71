/*
 * Forecast configuration screen that passes 3 to the base activity and installs a Season with only
 * secondaryOption set.
 */
package yo.widget.forecast;

import unnamed.BaseWidgetConfigurationActivity;
import unnamed.Season;

public class ForecastWidgetConfigurationActivity
        extends BaseWidgetConfigurationActivity {

    public ForecastWidgetConfigurationActivity() {
        super(3);
        Season item = new Season();
        item.secondaryOption = true;

        this.season = item;
    }
}
