package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Owns the effects launched for a block: kind numbers the effect, run as a suspend call in scope.
public abstract class EffectHost {
    public EffectKey key = new EffectKey();

    /**
     * Like any suspend call, may return the suspension marker instead of a result.
     */
    public abstract Object runEffect(int kind, CoroutineScope scope, kotlin.coroutines.Continuation<Object> continuation);
}
