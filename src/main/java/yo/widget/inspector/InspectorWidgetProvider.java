/*
 * Passes 4 to the base provider, the number InspectorWidgetConfigurationActivity also uses.
 */
package yo.widget.inspector;

import unnamed.BaseWidgetProvider;

public class InspectorWidgetProvider
        extends BaseWidgetProvider {

    public InspectorWidgetProvider() {
        super(4);
    }
}
