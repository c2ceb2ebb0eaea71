/*
 * A two-argument callable that takes a Composer and an int of flags; its kind, set by the chosen
 * constructor, selects one of two bodies. Kind 0 passes its stored block state, slot value and
 * content to BlockComposables.block. Kind 1 either skips the group or remembers two EffectTask
 * objects in composer slots. It then launches both, keyed by the host's key, and renders the
 * content slot with that key.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeBlockLambda extends Lambda implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final ComposableContent content;

    /**
     * The trailing int is not used; this constructor always sets kind 0.
     */
    public ComposeBlockLambda(BlockState blockState, SlotValue slotValue, ComposableContent content, int i) {
        super(2);
        this.kind = 0;
        this.first = blockState;
        this.second = slotValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BlockComposables.block((BlockState) this.first, (SlotValue) this.second, this.content, composer, ComposeFlags.update(1));
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                EffectHost host = (EffectHost) this.first;
                // The low two bits decide activity. A flags value of 6 gives 6 & 3 = 2 and so is
                // inactive, while 7 gives 3 and is active. The low bit alone is passed on as i.
                boolean active = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerState composerState = new ComposerState(composer2);
                if (composerState.shouldCompose(i, active)) {
                    EffectKey key = host.key;
                    boolean changed = composerState.changed(host);
                    Object remembered = composerState.readSlot();
                    SlotValue empty = ComposerSlots.EMPTY;
                    // A stored task is reused unless the host changed or the slot still holds the
                    // EMPTY marker; otherwise a new task built with third argument 0 replaces it.
                    if (changed || remembered == empty) {
                        remembered = new EffectTask(host, null, 0);
                        composerState.writeSlot(remembered);
                    }
                    Effects.launch((BinaryFunction) remembered, composerState, key);
                    // The second task, built with third argument 1, follows the same reuse rule in
                    // the next slot.
                    boolean changed2 = composerState.changed(host);
                    Object remembered2 = composerState.readSlot();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new EffectTask(host, null, 1);
                        composerState.writeSlot(remembered2);
                    }
                    Effects.launch((BinaryFunction) remembered2, composerState, key);
                    ((ContentSlot) this.second).render(key, this.content, composerState, 0);
                    break;
                } else {
                    // When composition is not needed, the group is skipped and nothing is launched
                    // or rendered.
                    composerState.skipGroup();
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }

    public ComposeBlockLambda(EffectHost host, ContentSlot contentSlot, ComposableContent content) {
        super(2);
        this.kind = 1;
        this.first = host;
        this.second = contentSlot;
        this.content = content;
    }
}
