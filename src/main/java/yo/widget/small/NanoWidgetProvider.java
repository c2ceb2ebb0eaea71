/*
 * Passes 2 to the base provider, the number NanoWidgetConfigurationActivity also uses.
 */
package yo.widget.small;

import unnamed.BaseWidgetProvider;

public class NanoWidgetProvider
        extends BaseWidgetProvider {

    public NanoWidgetProvider() {
        super(2);
    }
}
