/*
 * Writes a JSON node tree to a streaming writer by recursive descent. Null values become JSON
 * null, and primitives pick number, boolean or string by their type. Arrays and objects open a
 * container, write each child recursively, then close it. A node of any other type is reported and
 * skipped rather than thrown.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonElementWriter extends JsonNodeAdapter {
    public static final JsonElementWriter INSTANCE = new JsonElementWriter();

    public final void write(JsonOutputWriter jsonWriter, JsonNode element) throws IOException {
        // A Java null and an explicit null node are both written as JSON null.
        if (element == null || (element instanceof JsonNullNode)) {
            jsonWriter.nullValue();
            return;
        }
        if (element instanceof JsonPrimitiveNode) {
            JsonPrimitiveNode asJsonPrimitive = element.getAsPrimitive();
            if (asJsonPrimitive.isNumber()) {
                jsonWriter.writeNumber(asJsonPrimitive.getAsNumber());
                return;
            } else if (asJsonPrimitive.isBoolean()) {
                jsonWriter.writeBoolean(asJsonPrimitive.getAsBoolean());
                return;
            } else {
                jsonWriter.writeString(asJsonPrimitive.getAsString());
                return;
            }
        }
        if (element instanceof JsonArrayNode) {
            jsonWriter.beginArray();
            Iterator<JsonNode> it = ((Iterable<JsonNode>) element.getAsArray()).iterator();
            while (it.hasNext()) {
                // Recursion depth matches nesting depth, so a very deep tree uses a matching
                // amount of stack.
                write(jsonWriter, it.next());
            }
            jsonWriter.endArray();
            return;
        }
        if (!(element instanceof JsonObjectNode)) {
            // Writes nothing for this node and continues without throwing.
            Logger3.report("Couldn't write " + element.getClass());
            return;
        }
        jsonWriter.beginObject();
        Iterator it2 = ((Set) element.getAsObject().entrySet()).iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            // Keys are written in the entry set's iteration order, each name immediately followed
            // by its value.
            jsonWriter.name((String) entry.getKey());
            write(jsonWriter, (JsonNode) entry.getValue());
        }
        jsonWriter.endObject();
    }
}
