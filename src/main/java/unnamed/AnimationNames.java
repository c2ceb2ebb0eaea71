package unnamed;

// Shared helpers; also the base of several small value types.
public class AnimationNames {
    // Alert severities from the lowest.
    public static final String[] severities = {"unknown", "minor", "moderate", "severe", "extreme"};
    // Leaving home happy, sad or plain.
    public static final String[] homeOutAnimations = {"home_out/homeout_happy", "home_out/homeout_sad", "home_out/home_out"};

    public AnimationNames() {
    }

    // An ARGB color from an alpha of 0..1 and an RGB value.
    public static int colorWithAlpha(float alpha, int rgb) {
        // Alpha 0.5 gives 127 (truncated), so the result is 0x7F000000 or'd with the RGB. The top
        // byte of rgb is dropped.
        return ((int) (alpha * 255.0f) << 24) | (rgb & 0xFFFFFF);
    }

    // Runs effect once the composition is applied.
    @SuppressWarnings("unchecked")
    public static void sideEffect(Callback0 effect, ComposerImpl composer) {
        // effect is cast to Function0, so it must be one, or the cast throws.
        androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer.composer, 0);
    }

    // Launches block (a suspend (CoroutineScope) -> Unit, such as an EffectBlock) in the composition; it restarts when key changes.
    @SuppressWarnings("unchecked")
    public static void restartEffect(kotlin.jvm.functions.Function2 block, ComposerImpl composer, Object key) {
        // The running block stays while key is equal across recompositions. A new key cancels it
        // and launches block again.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer.composer, 0);
    }
}
