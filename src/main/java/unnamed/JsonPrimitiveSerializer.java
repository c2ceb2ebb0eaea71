/*
 * Serializer for JSON primitive values. Decoding reads a whole element through the JSON decoder
 * and rejects anything that is not a primitive. Encoding sends JsonNull to the null codec and any
 * other primitive to the literal codec. One shared instance and one STRING-kind descriptor, under
 * the JsonPrimitive serial name, serve every use.
 */
package unnamed;

import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements ValueSerializer {

  public static final JsonPrimitiveSerializer instance;
  public static final PrimitiveDescriptor descriptor;

  static {
    JsonPrimitiveSerializer serializer = new JsonPrimitiveSerializer();
    instance = serializer;
    descriptor = new PrimitiveDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKinds.STRING);
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    JsonValueDecoder jsonDecoder = JsonCodecs.asJsonDecoder(decoder);
    JsonElement element = jsonDecoder.decodeElement();
    if (!(element instanceof JsonPrimitive)) {
      String message = "Unexpected JSON element, expected JsonPrimitive, had " + ClassRegistry.get(element.getClass());
      // With verboseErrors on, the exception text includes an excerpt of the offending element;
      // otherwise that excerpt is null. Both calls pass -1 as the position.
      String input = jsonDecoder.getFormat().config.verboseErrors ? JsonErrors.excerpt(element.toString(), -1).toString() : null;
      throw new JsonDecodingException(JsonErrors.format(-1, message, null, null, input));
    }
    return (JsonPrimitive) element;
  }

  @Override
  public final FieldDescriptorHolder getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object obj) {
    JsonPrimitive primitive = (JsonPrimitive) obj;
    primitive.getClass();
    JsonCodecs.asJsonEncoder(encoder);
    // Only JsonNull and JsonLiteral are expected here, because any other primitive would fail the
    // cast in the else branch.
    if (primitive instanceof JsonNull) {
      encoder.encodeWith(JsonNullCodec.INSTANCE, JsonNull.INSTANCE);
    } else {
      encoder.encodeWith(JsonLiteralCodec.INSTANCE, (JsonLiteral) primitive);
    }
  }
}
