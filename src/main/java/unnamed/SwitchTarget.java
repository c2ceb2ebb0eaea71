package unnamed;

/**
 * An element a SwitchListener toggles.
 */
public interface SwitchTarget {
}
