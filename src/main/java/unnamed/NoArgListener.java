package unnamed;

import kotlin.jvm.internal.FunctionReference;

// A bound reference to a no-argument method of the landscape action panel (kind 21, 22 its removing twin): the locale changed, so the labels are set again.
public final class NoArgListener extends FunctionReference implements kotlin.jvm.functions.Function0 {
    public final int switchId;

    /**
     * switchId is kept, but invoke() acts the same for every value.
     */
    public NoArgListener(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public Object invoke() {
        // The bound receiver must be a LandscapeActionPanel; a new SaveRestoreAction with 0 runs
        // on each call.
        return new SaveRestoreAction((LandscapeActionPanel) getBoundReceiver(), 0).invoke();
    }
}
