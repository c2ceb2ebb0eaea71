package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models; onCleared runs when the owner's store is cleared.
 */
public abstract class ViewModelBase extends ViewModel {
    /**
     * Public and empty, so subclasses release their own resources by overriding it.
     */
    @Override
    public void onCleared() {
    }
}
