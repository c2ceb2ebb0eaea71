/*
 * Marker interface that extends SerializerBase and adds no members.
 */
package unnamed;

public interface MapJsonSerializer extends SerializerBase {
}
