/*
 * Passes 6 to the base provider, the number ClockSmallWidgetConfigurationActivity also uses.
 */
package yo.widget.clock;

import unnamed.BaseWidgetProvider;

public final class ClockSmallWidgetProvider
        extends BaseWidgetProvider {

    public ClockSmallWidgetProvider() {
        super(6);
    }
}
