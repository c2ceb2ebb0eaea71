package unnamed;

/**
 * The control state a SwitchListener applies a toggle in.
 */
public interface SwitchState {
}
