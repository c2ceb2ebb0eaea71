package unnamed;

// Base type of the project's JSON serializers.
public interface SerializerBase extends Serializer {
}
