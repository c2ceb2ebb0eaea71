package unnamed;

import java.util.ArrayList;

// Formats typed text with its shared data once that is loaded. States: 0 loading, 1 ready,
// 2 failed, 3 not started; callbacks run when loading ends.
public final class DigitFormatter {
    private static final DigitFormatter INSTANCE = new DigitFormatter();
    public int state = 3;
    public final ArrayList<DigitWatcher> callbacks = new ArrayList<>();

    public static DigitFormatter get() {
        return INSTANCE;
    }

    public final int getState() {
        return state;
    }

    public final CharSequence format(CharSequence text, int start, int end, int maxCount) {
        return text;
    }

    public final void addCallback(DigitWatcher watcher) {
        // Once loading has ended, ready or failed, the watcher is called at once instead of being
        // queued; each watcher is queued only once.
        if (state == 1 || state == 2) watcher.onLoaded();
        else if (!callbacks.contains(watcher)) callbacks.add(watcher);
    }

    public final void setLoaded(boolean ok) {
        state = ok ? 1 : 2;
        // Copies and clears before calling; since state is already set, a callback that adds a
        // watcher has it called at once rather than queued.
        ArrayList<DigitWatcher> list = new ArrayList<>(callbacks);
        callbacks.clear();
        for (DigitWatcher w : list) w.onLoaded();
    }
}
