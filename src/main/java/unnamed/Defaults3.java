package unnamed;

/**
 * Exposes the shared default level constant.
 */
public interface Defaults3 {
    ArrayUtils defaultLevel = ArrayUtils.DEFAULT_LEVEL;
}
