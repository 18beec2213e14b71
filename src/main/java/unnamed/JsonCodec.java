/*
 * Combines the two JSON conversion interfaces: decode reads a value from a JSONObject, and toJson
 * writes one.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCodec extends AdListenerHolder, JsonConverter {
   @Override
   Object decode(JSONObject json);

   @Override
   JSONObject toJson(Object value);
}
