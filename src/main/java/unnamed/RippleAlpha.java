package unnamed;

import kotlin.jvm.functions.Function0;

// Gives the alphas of a ripple's states.
public interface RippleAlpha extends Function0<Object> {
}
