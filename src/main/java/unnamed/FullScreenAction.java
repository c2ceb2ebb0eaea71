/*
 * A one-argument callback that writes the full-screen preference from the switch's new value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Stores the full-screen switch when it changes.
public final class FullScreenAction implements Function1<Object, Object> {
    public final SwitchSettingItem item;
    public final int kind;

    public FullScreenAction(SwitchSettingItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Only Boolean.TRUE turns it on; null or any other value stores false.
        Preferences.setFullScreen(Boolean.TRUE.equals(value));
        return kotlin.Unit.INSTANCE;
    }
}
