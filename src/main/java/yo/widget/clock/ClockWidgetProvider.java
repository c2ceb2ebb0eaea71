/*
 * Passes 5 to the base provider, the number ClockWidgetConfigurationActivity also uses.
 */
package yo.widget.clock;

import unnamed.BaseWidgetProvider;

public final class ClockWidgetProvider
        extends BaseWidgetProvider {

    public ClockWidgetProvider() {
        super(5);
    }
}
