package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Owner of a view model store.
 */
public interface dw5 extends ViewModelStoreOwner {
}
