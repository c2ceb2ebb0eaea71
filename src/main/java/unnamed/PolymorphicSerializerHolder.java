package unnamed;

import kotlin.reflect.KClass;

// A serializer for values of any subclass of baseClass.
public class PolymorphicSerializerHolder {
    public final KClass<?> baseClass;

    public PolymorphicSerializerHolder(KClass<?> baseClass) {
        // Values must be subclasses of baseClass, which is fixed.
        this.baseClass = baseClass;
    }
}
