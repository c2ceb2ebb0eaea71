package unnamed;

import android.content.res.Resources;

/**
 * Resources that forward to the resources of a base context.
 */
public class WrappedResources extends Resources {
    public final Resources base;

    public WrappedResources(Resources base) {
        // Built from the base's assets, display metrics and configuration.
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
    }
}
