/*
 * Describes the JSON object type to the serialization framework. It is an object-kind descriptor
 * with two elements, a String key and a JsonElement value. It wraps a composite descriptor built
 * from those two serializers' descriptors and delegates element lookups to it.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;

public final class JsonObjectDescriptor implements FieldDescriptorHolder {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String serialName;
    public final CompositeDescriptor descriptor;

    public JsonObjectDescriptor() {
        SerializerHolder keySerializer = StringSerializerRef.instance;
        SerializerHolder valueSerializer = JsonElementSerializerRef.instance;
        this.descriptor = new CompositeDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override
    public final String getSerialName() {
        return JsonObjectDescriptor.serialName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // Rejects a null name with a NullPointerException before delegating.
        name.getClass();
        return this.descriptor.getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return 2;
    }

    @Override
    public final String getElementName(int index) {
        // Element names are just the index as text, so index 0 gives "0" and index 1 gives "1".
        return String.valueOf(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        // The composite is still called with the index, but its result is discarded and the shared
        // empty list is returned every time.
        this.descriptor.getElementAnnotations(index);
        return EmptyLists.list;
    }

    @Override
    public final List getAnnotations() {
        return EmptyLists.list;
    }

    @Override
    public final SerialKind getKind() {
        return KindHolder.OBJECT;
    }

    @Override
    public final FieldDescriptorHolder getElementDescriptor(int index) {
        return this.descriptor.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        // The composite's answer is ignored, so neither element is ever reported as optional.
        this.descriptor.isElementOptional(index);
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    static {
        serialName = "kotlinx.serialization.json.JsonObject";
    }
}
