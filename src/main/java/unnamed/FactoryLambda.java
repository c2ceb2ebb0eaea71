package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * View model factory; kind 1 makes LoaderViewModels.
 */
public final class FactoryLambda implements ViewModelProvider.Factory {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only kind 1 is handled. The cast throws if modelClass cannot hold a LoaderViewModel.
        if (kind == 1) {
            return modelClass.cast(new LoaderViewModel());
        }
        // Any other kind fails at once instead of returning null.
        throw new IllegalArgumentException("Unknown view model kind " + kind);
    }
}
