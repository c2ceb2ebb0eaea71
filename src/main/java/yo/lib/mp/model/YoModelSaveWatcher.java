package yo.lib.mp.model;

import kotlin.jvm.functions.Function0;

// Runs a callback once no save of the model is running; nothing saves the model in the background, so it runs at once.
public final class YoModelSaveWatcher {
    /**
     * The callback runs on the caller's thread before this method returns.
     */
    public void whenVacant(Function0<?> callback) {
        callback.invoke();
    }
}
