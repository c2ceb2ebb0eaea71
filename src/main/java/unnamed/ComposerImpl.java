package unnamed;

import androidx.compose.runtime.Composer;

// A composer seen through the calls of generated composable bodies; ComposerKeys.EMPTY stands for
// the composer's own empty slot marker.
public class ComposerImpl {
    public final Composer composer;

    public ComposerImpl(Composer composer) {
        this.composer = composer;
    }

    public void startReplaceGroup(int key) {
        // Each startReplaceGroup must be matched by one end call.
        composer.startReplaceGroup(key);
    }

    // Closes the group opened last (the flag tells a node group, which these bodies never open).
    public void end(boolean isNode) {
        // isNode is not passed on; this always ends a replace group.
        composer.endReplaceGroup();
    }

    public boolean changed(float value) {
        return composer.changed(value);
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        // Compose's own empty marker becomes ComposerKeys.EMPTY, so callers compare against that
        // one.
        return value == Composer.Companion.getEmpty() ? ComposerKeys.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }
}
