/*
 * Declares a single toggle callback, applyToggle, alongside five shared ThrowingHelper constants
 * built with arguments 15 through 19 and transition constants copied from BaseTransition.
 */
package unnamed;

public interface SwitchListener {
    ThrowingHelper DEFAULT_15 = new ThrowingHelper(15);
    ThrowingHelper DEFAULT_16 = new ThrowingHelper(16);
    ThrowingHelper DEFAULT_17 = new ThrowingHelper(17);
    ThrowingHelper DEFAULT_18 = new ThrowingHelper(18);
    ThrowingHelper DEFAULT_19 = new ThrowingHelper(19);

    // Transition notifications told to transition listeners.
    int ON_START = BaseTransition.ON_START;
    int ON_END = BaseTransition.ON_END;
    int ON_CANCEL = BaseTransition.ON_CANCEL;

    void applyToggle(SwitchTarget element, SwitchState controlContext, boolean isFirstInit);
}
