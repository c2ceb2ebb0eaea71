package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// A value that tells its observers of each change; sticky observers also get the current value at once.
public final class WatchedValue<T> {
    public T value;
    public final ArrayList<Function1> observers = new ArrayList<>();

    public WatchedValue(T value) {
        this.value = value;
    }

    public void setValue(T v) {
        value = v;
        // Iterates over a copy so an observer may add or remove observers while being called;
        // observers run on every set, even with an unchanged value.
        for (Function1 o : new ArrayList<>(observers)) o.invoke(v);
    }

    public void observe(Function1 observer) {
        observers.add(observer);
    }

    public void observeSticky(Function1 observer) {
        observers.add(observer);
        // Added before the first call, so a sticky observer that sets the value gets that change
        // too.
        observer.invoke(value);
    }

    public void removeObserver(Function1 observer) {
        observers.remove(observer);
    }
}
