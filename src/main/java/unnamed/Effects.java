package unnamed;

import kotlin.jvm.functions.Function0;

// Side effects of a composition; they run once the composition is applied (here at once).
public final class Effects {
    public static void sideEffect(Function0<kotlin.Unit> effect, ComposerImplementation composer) {
        // Runs at once, during composition; the composer is not consulted.
        effect.invoke();
    }

    // Launches block in the composition's scope; it is cancelled and launched again when key changes.
    @SuppressWarnings("unchecked")
    public static void launch(BinaryFunction block, ComposerState composer, Object key) {
        // The cast throws ClassCastException unless block is also a Function2.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer.composer, 0);
    }
}
