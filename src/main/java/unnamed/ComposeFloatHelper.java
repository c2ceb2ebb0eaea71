/*
 * Remembers an animated float for a composable and returns a readable state for it. If the caller
 * passes the shared noneValue spring, a spring with a 0.01 limit is remembered and used in its
 * place. The call then remembers a nullable state holder, a FloatHolder seeded with the initial
 * value, an event channel, a side effect built from the channel and initial value, and an effect
 * built from the channel, the FloatHolder and two remembered states. Remembered slots are read by
 * position, so these blocks must run in the same order on every composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;


public abstract class ComposeFloatHelper {
    /**
     * Compared by identity in rememberFloatState; passing this exact instance asks for the
     * remembered default spring with the 0.01 limit.
     */
    public static final SpringConfig noneValue = StateFactory.createState(7, null);

    static {
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }

    public static final ReadableState rememberFloatState(float f11, FloatSource floatSource, String str, Composer composer, int i, int i2) {
        Float limit = 0.01F;
        Marker emptyKey = ComposerKeys.EMPTY;

        // Each branch opens a replace group with its own key, so the composer can tell which
        // branch ran; the else branch opens and closes an empty group to keep the group structure
        // matching.
        if (floatSource == ComposeFloatHelper.noneValue) {
            ComposerImpl impl2 = new ComposerImpl(composer);
            impl2.startReplaceGroup(1144089983);
            boolean isChanged = impl2.changed(0.01F);
            Object current25 = impl2.rememberedValue();
            // The spring is rebuilt only on first composition or when the changed check reports a
            // difference; otherwise the stored instance is reused.
            if (isChanged || current25 == emptyKey) {
                current25 = StateFactory.createState(3, limit);
                impl2.updateRememberedValue(current25);
            }
            SpringConfig state = (SpringConfig) current25;
            impl2.end(false);
            floatSource = state;
        } else {
            ComposerImpl impl2 = new ComposerImpl(composer);
            impl2.startReplaceGroup(1144199909);
            impl2.end(false);
        }

        Float initialValue = f11;
        StateHolderFactory factory = AnimationSupport.FLOAT_CONVERTER;

        ComposerImpl impl3 = new ComposerImpl(composer);

        Object current28 = impl3.rememberedValue();
        if (current28 == emptyKey) {
            current28 = DirectionMath.createState(null);
            impl3.updateRememberedValue(current28);
        }

        ReadableState rememberState2 = (StateHolder) current28;

        Object current29 = impl3.rememberedValue();
        if (current29 == emptyKey) {
            current29 = new FloatHolder(initialValue, factory, limit);
            impl3.updateRememberedValue(current29);
        }

        FloatHolder rememberedFloat = (FloatHolder) current29;

        StateHolder rememberState3 = DirectionMath.rememberStateOf(null, impl3);

        // Carry the visibility threshold over into a spring config that lacks it
        if (floatSource instanceof SpringConfig) {
            SpringConfig spring = (SpringConfig) floatSource;
            if (!Checks.areEqual(spring.limit, limit)) {
                float current20 = spring.value;
                // Example: a spring whose limit is not 0.01 and whose value is v becomes
                // SpringConfig(0.01, v) before being remembered below.
                floatSource = new SpringConfig(limit, current20);
            }
        }

        StateHolder rememberState4 = DirectionMath.rememberStateOf(floatSource, impl3);

        Object channel = impl3.rememberedValue();
        if (channel == emptyKey) {
            channel = AnimationSupport.createChannel(-1, 6, null);
            impl3.updateRememberedValue(channel);
        }

        EventChannel channel2 = (EventChannel) channel;

        // Non-short-circuit | makes both changed checks run every time, so each always takes its
        // slot; with || a true first check would skip the second and shift later slots.
        boolean channelChanged = impl3.changedInstance(channel2) | impl3.changedInstance(initialValue);
        Object sideEffectValue = impl3.rememberedValue();

        if (channelChanged || sideEffectValue == emptyKey) {
            sideEffectValue = new SwitchAction(18, channel2, initialValue);
            impl3.updateRememberedValue(sideEffectValue);
        }

        AnimationNames.sideEffect((Callback0) sideEffectValue, impl3);

        boolean stateChanged = impl3.changedInstance(channel2) | impl3.changedInstance(rememberedFloat)
                | impl3.changed(rememberState4) | impl3.changed(rememberState3);
        Object stateEffect = impl3.rememberedValue();

        if (stateChanged || stateEffect == emptyKey) {
            FloatStateEffect effect = new FloatStateEffect(channel2, rememberedFloat, rememberState4, rememberState3, null);
            impl3.updateRememberedValue(effect);
            stateEffect = effect;
        }

        AnimationNames.restartEffect((EffectBlock) stateEffect, impl3, channel2);

        ReadableState current = (ReadableState) rememberState2.getValue();

        // rememberState2 starts as a holder of null, so the FloatHolder's internalState is
        // returned until something stores a non-null state there.
        return current == null ? rememberedFloat.internalState : current;
    }
}
