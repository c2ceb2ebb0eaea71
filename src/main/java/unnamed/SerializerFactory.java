package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

// Builds serial descriptors by name and kind (kotlinx's builder, which Kotlin code may only call with opt-in).
public final class SerializerFactory {
    public static SerialDescriptor buildDescriptor(String name, SerialKind kind, SerialDescriptor[] typeParameters) {
        // The builder does nothing, so the descriptor has no elements.
        return SerialDescriptorsKt.buildSerialDescriptor(name, kind, typeParameters, b -> Unit.INSTANCE);
    }

    // The builder function adds the elements of the class.
    public static SerialDescriptor buildDescriptor(String name, SerialKind kind, SerialDescriptor[] typeParameters, Function1<Object, Object> builder) {
        // The builder's own result is ignored; Unit is returned, as the Kotlin lambda type
        // requires.
        return SerialDescriptorsKt.buildSerialDescriptor(name, kind, typeParameters, b -> { builder.invoke(b); return Unit.INSTANCE; });
    }

    // The descriptor for values of baseClass; kotlinx keeps the class only for equality, which is not needed here.
    public static SerialDescriptor withContext(SerialDescriptor descriptor, KClass<?> baseClass) {
        return descriptor;
    }
}
