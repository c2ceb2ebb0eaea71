/*
 * Concrete RequestBase that passes every constructor argument on unchanged and adds no behaviour
 * of its own.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleRequest extends RequestBase {
    public BundleRequest(int i, Bundle bundle, Bundle bundle2, String str, Set set, boolean z, boolean z2) {
        super(i, bundle, bundle2, str, set, z, z2);
    }
}
