/*
 * Text-based serial format: it encodes a value to a String with a serializer and decodes a String
 * back with a deserialization strategy.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerialFormat;

public interface StringSerialFormat extends SerialFormat {
   <T> String encodeToString(MessageSerializer var1, T var2);

   <T> T decodeFromString(DeserializationStrategy var1, String var2);

   @Override
   SerializersModule getSerializersModule();
}
