/*
 * Turns a JSON element tree into a typed value by wrapping the element in a tagged decoder that
 * fits its node kind and running the given KSerializer through it. readJson picks an object, list
 * or primitive decoder; readPolymorphicJson takes an object node directly and also passes a string
 * and the serializer's descriptor to the object decoder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.TaggedDecoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonLiteral;

public abstract class JsonReaders {
    public static final <T> T readJson(JsonFormat jsonFormat, JsonDecoder jsonDecoder, KSerializer kSerializer) {
        // Each getClass call throws NullPointerException at once for a null argument, before any
        // decoding starts.
        jsonFormat.getClass();
        jsonDecoder.getClass();
        kSerializer.getClass();
        TaggedDecoder objectDecoder;
        if (jsonDecoder instanceof JsonObjectNode) {
            objectDecoder = new JsonObjectDecoder(
                    jsonFormat,
                    (JsonObjectNode) jsonDecoder,
                    null,
                    null, 12, null
            );
        } else if (jsonDecoder instanceof JsonArrayNode) {
            objectDecoder = new ListElementDecoder(
                    jsonFormat,
                    (JsonArrayNode) jsonDecoder
            );

        } else if (!(jsonDecoder instanceof JsonLiteral) && !Intrinsics.areEqual(jsonDecoder, JsonNull.INSTANCE)) {
            Logger3.unexpectedCase();
            return null;
        } else {
            objectDecoder = new PrimitiveTaggedDecoder(
                    jsonFormat,
                    (JsonLiteral) jsonDecoder,
                    null,
                    4, null);
        }
        return (T) objectDecoder.decodeSerializableValue(kSerializer);

    }

    public static final <T> T readPolymorphicJson(
            JsonFormat jsonFormat, String str,
            JsonObjectNode jsonObjectNode, KSerializer kSerializer) {
        jsonFormat.getClass();
        str.getClass();
        jsonObjectNode.getClass();
        kSerializer.getClass();
        return (T) new JsonObjectDecoder(jsonFormat,
                jsonObjectNode,
                str,
                kSerializer.getDescriptor()).decodeSerializableValue(kSerializer);
    }
}
