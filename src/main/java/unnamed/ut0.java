package unnamed;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

// The Custom Tabs client handed out when the service connects.
public final class ut0 extends qt0 {
    public ut0(ICustomTabsService service, ComponentName componentName) {
        // Adds nothing to qt0; warmup still reports remote failures as false.
        super(service, componentName);
    }
}
