/*
 * A serializer that also exposes its child and type-parameter serializers as arrays.
 */
package unnamed;

public interface SerializerWithTypeParams extends Serializer {
    Serializer[] childSerializers();

    Serializer[] typeParametersSerializers();
}
