/*
 * Exposes the kotlinx STRING primitive kind as a plain Java constant.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

// Kinds of primitive descriptors.
public final class SerialKinds {
    public static final PrimitiveKind STRING = PrimitiveKind.STRING.INSTANCE;
}
