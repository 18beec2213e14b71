/*
 * Collects encoded elements into an insertion-ordered map from name to JSON element, and
 * getCurrent builds a JsonObjectNode from that map. A repeated name replaces the earlier value but
 * keeps its first position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

public class MapTreeEncoder extends ContentView {

    public final LinkedHashMap entries = new LinkedHashMap();

    public MapTreeEncoder(JsonFormat jsonFormat, Function1 function) {
        super(jsonFormat, function, null);
        jsonFormat.getClass();
        function.getClass();
    }

    @Override
    public <T> void encodeNullableSerializableElement(nsf serialDescriptor, int i, MessageSerializer messageSerializer, T t) {
        serialDescriptor.getClass();
        messageSerializer.getClass();
        // A null value is skipped unless the configuration asks for explicit nulls, so its key is
        // absent from the object and not mapped to null.
        if (t != null || config.getExplicitNulls()) {
            super.encodeNullableSerializableElement(serialDescriptor, i, messageSerializer, t);
        }
    }

    @Override // unnamed.ContentView
    public wu8 getCurrent() {
        return new JsonObjectNode(entries);
    }

    @Override // unnamed.ContentView
    public void putElement(String str, wu8 jsonElement) {
        str.getClass();
        jsonElement.getClass();
        entries.put(str, jsonElement);
    }
}
