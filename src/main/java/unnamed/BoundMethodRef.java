package unnamed;

/**
 * A bound reference to a method of the receiver taking one int (a step listener), as a Kotlin
 * (Any?) -> Unit. Two references to the same method of the same receiver are equal, so a listener
 * added with one can be removed with another. A walking actor given as the event stands for the
 * leg it stepped with.
 */
public class BoundMethodRef extends FunctionRef {
    public BoundMethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags, switchId);
    }

    @Override
    public Object invoke(Object event) {
        // 20: a TV fragment's wait for the first location.
        if (switchId == 20) {
            ((yo.tv.TvFragment) getBoundReceiver()).onGlInitialLocationChange(event);
            return kotlin.Unit.INSTANCE;
        }
        // Numbers give their int part, a walking actor its leading leg, anything else 0; e.g. 3.7
        // gives 3.
        int value = event instanceof Number ? ((Number) event).intValue() : event instanceof GaitActor ? ((GaitActor) event).getLeadingLeg() : 0;
        try {
            // The method is looked up by name, with one int parameter, on every call; a missing
            // one throws IllegalStateException.
            call(owner.getMethod(getName(), int.class), getBoundReceiver(), value);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("no method " + getSignature(), e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
