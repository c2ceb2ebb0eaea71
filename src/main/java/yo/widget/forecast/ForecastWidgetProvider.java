/*
 * Passes 3 to the base provider, the number ForecastWidgetConfigurationActivity also uses.
 */
package yo.widget.forecast;

import unnamed.BaseWidgetProvider;

public class ForecastWidgetProvider
        extends BaseWidgetProvider {

    public ForecastWidgetProvider() {
        super(3);
    }
}
