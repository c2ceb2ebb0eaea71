package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

// Undoes an effect when its composable leaves: kind 0 detaches a FlagState listener.
public final class ListenerResult implements DisposableEffectResult {
    public final int kind;
    public final FlagState state;
    public final Listener2 listener;

    public ListenerResult(int kind, FlagState state, Listener2 listener) {
        this.kind = kind;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        state.listeners.remove(listener);
        // Removing comes first, so active turns false once the last listener leaves.
        state.active.setValue(!state.listeners.isEmpty());
    }
}
