/*
 * Decodes a stream of JSON values from one lexer, one value per next call, using the given
 * serializer, while hasNext only asks the lexer whether input remains. Every call shares the
 * lexer's position, so hasNext and next must be called in turn and nothing else may read from that
 * lexer in between.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.KSerializer;

public final class JsonObjectIterator implements Iterator, KMappedMarker {
    public final JsonFormat json;
    public final JsonLexer lexer;
    public final KSerializer deserializer;

    public JsonObjectIterator(JsonFormat json, JsonLexer lexer, KSerializer deserializer) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(lexer, "lexer");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        this.json = json;
        this.lexer = lexer;
        this.deserializer = deserializer;
    }

    @Override
    public boolean hasNext() {
        return this.lexer.isNotEof();
    }

    @Override
    public Object next() {
        // Each call builds a fresh decoder in object mode over the shared lexer, so decoding one
        // value moves the lexer past it.
        return new JsonStreamDecoder(this.json, WriteMode.OBJ, this.lexer, this.deserializer.getDescriptor(), null).decodeSerializableValue(this.deserializer);
    }

    @Override
    public void remove() {
        // Removal is refused because the values come from a read-only stream.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
