package unnamed;

import androidx.compose.runtime.Composer;

// A composer seen through the slot calls of generated composable bodies.
public final class ComposerState extends ComposerImpl {
    public ComposerState(Composer composer) {
        super(composer);
    }

    // Whether the body runs: a parameter changed or the composer can't skip (flags bit 0 only matters to
    // pausable composition, which this compose runtime lacks).
    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return parametersChanged || !composer.getSkipping();
    }

    // The next remembered value; ComposerSlots.EMPTY when nothing was written there yet.
    public Object readSlot() {
        Object value = composer.rememberedValue();
        // The runtime's empty marker is swapped for ComposerSlots.EMPTY, so callers never test for
        // the Compose sentinel themselves.
        return value == Composer.Companion.getEmpty() ? ComposerSlots.EMPTY : value;
    }

    public void writeSlot(Object value) {
        updateRememberedValue(value);
    }

    public void skipGroup() {
        // Leaves the rest of the current group as the last composition left it.
        composer.skipToGroupEnd();
    }
}
