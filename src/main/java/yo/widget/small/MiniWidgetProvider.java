/*
 * Passes 1 to the base provider, the number MiniWidgetConfigurationActivity also uses.
 */
package yo.widget.small;

import unnamed.BaseWidgetProvider;

public class MiniWidgetProvider
        extends BaseWidgetProvider {

    public MiniWidgetProvider() {
        super(1);
    }
}
