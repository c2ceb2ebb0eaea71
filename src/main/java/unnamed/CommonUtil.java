package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Property factories.
 */
public final class CommonUtil {
    public static AnimatedProperty property(Object value) {
        return new AnimatedProperty(value, null);
    }

    public static AnimatedProperty observedProperty(Object value, Function3 observer) {
        return new AnimatedProperty(value, observer);
    }
}
