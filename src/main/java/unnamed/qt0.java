/*
 * Wraps a Custom Tabs service binder with its component name; warmup forwards the flags to the
 * service.
 */
package unnamed;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

// A client of a bound Custom Tabs service.
public class qt0 {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public qt0(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public boolean warmup(long flags) {
        try {
            return service.warmup(flags);
        } catch (android.os.RemoteException e) {
            // A remote failure reads as a refused warmup instead of reaching the caller.
            return false;
        }
    }
}
