package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

// Gives view models from a store; resolve answers whether a value has been produced.
public class DeferredResultHolder {
    public final ViewModelProvider provider;
    public Object value;

    public DeferredResultHolder(ViewModelStore store, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(store, factory);
    }

    public Boolean resolve(Object result) {
        value = result;
        // A null result counts as nothing produced and also clears the stored value.
        return result != null;
    }
}
