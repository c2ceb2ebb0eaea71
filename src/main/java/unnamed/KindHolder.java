package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

// Kind of the JSON object descriptor: a map of keys to elements.
public final class KindHolder {
    /**
     * A map kind, so the object's keys are free and not fixed element names.
     */
    public static final SerialKind OBJECT = StructureKind.MAP.INSTANCE;
}
