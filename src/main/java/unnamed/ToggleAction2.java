/*
 * Writes a value to the settings store picked by kind; any other kind writes nothing, and every
 * call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yo.lib.mp.model.options.SoundOptions;

// Stores a changed setting: kind 27 the sound volume (0..100), 28 the parallax switch.
public final class ToggleAction2 implements Function1<Object, Object> {
    public final int kind;

    public ToggleAction2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be an Integer percentage: 50 becomes 50 / 100f = 0.5f. Any other type
        // throws ClassCastException.
        if (kind == 27) SoundOptions.INSTANCE.setVolume(((Integer) value) / 100f);
        else if (kind == 28) Preferences.parallax.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
