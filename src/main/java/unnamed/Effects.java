package unnamed;

import kotlin.jvm.functions.Function0;

// Side effects of a composition; they run once the composition is applied (here at once).
public final class Effects {
    public static void sideEffect(Function0<kotlin.Unit> effect, ComposerImplementation composer) {
        effect.invoke();
    }
}
