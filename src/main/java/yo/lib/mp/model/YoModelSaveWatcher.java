package yo.lib.mp.model;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

// Counts the model's saves that run; whenVacant runs a callback at once when none does, else after the last one ends.
public final class YoModelSaveWatcher {
    public int saveCount;
    public final ArrayList<Function0<?>> waiting = new ArrayList<>();

    public void saveStarted() {
        saveCount++;
    }

    public void saveFinished() {
        if (saveCount > 0) saveCount--;
        if (saveCount > 0) return;
        ArrayList<Function0<?>> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (Function0<?> f : ready) f.invoke();
    }

    public boolean isVacant() {
        return saveCount == 0;
    }

    public void whenVacant(Function0<?> callback) {
        if (saveCount == 0) callback.invoke();
        else waiting.add(callback);
    }
}
