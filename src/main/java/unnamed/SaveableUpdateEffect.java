/*
 * Captures a saver, registry, key, value and inputs; when invoked, it copies all five onto the
 * holder and then re-registers it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Brings a saveable holder up to date with the latest saver, registry, key, value and inputs.
public final class SaveableUpdateEffect implements Function0<kotlin.Unit> {
    public final SaveableValueHolder holder;
    public final StateSaver saver;
    public final StateRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public SaveableUpdateEffect(SaveableValueHolder holder, StateSaver saver, StateRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public kotlin.Unit invoke() {
        holder.saver = saver;
        holder.registry = registry;
        holder.key = key;
        holder.value = value;
        holder.inputs = inputs;
        // register must run after the assignments, or it would save the old value under the old
        // key; with a null registry it stores nothing.
        holder.register();
        return kotlin.Unit.INSTANCE;
    }
}
