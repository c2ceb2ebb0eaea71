package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

// A view model store with its factory: get() returns the model kept under the key, creating it once.
public final class ControllerPair {
    // The part to update and the counter of updates, when the pair drives a layer.
    public Object updatable;
    public Object counter;

    public final ViewModelProvider provider;

    public ControllerPair(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        // The extras reach the factory when a model is created.
        provider = new ViewModelProvider(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel get(KotlinClassRef cls, String key) {
        // The key picks the instance: two keys give two models of the same class.
        return provider.get(key, (Class<ViewModel>) cls.jClass);
    }
}
