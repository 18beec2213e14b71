/*
 * Bridges kotlinx.serialization formats to OkHttp bodies: a subclass supplies the format,
 * serializers are looked up by Java type in that format's module, and values are encoded into
 * request bodies or decoded from response bodies. FormatConverter does this with a string format.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialFormat;

public abstract class SerializationConverter {

    public SerializationConverter(DefaultConstructorMarker marker) {
    }

    /**
     * Resolves a serializer for a reflective Type using the module of whichever format the
     * subclass returns.
     */
    public final JsonSerializer serializer(Type type) {
        return SerializerLookup.serializer(getFormat().getSerializersModule(), type);
    }

    public abstract SerialFormat getFormat();

    public abstract <T> RequestBody toRequestBody(MediaType contentType, KSerializer serializer, T value);

    public abstract <T> T fromResponseBody(DeserializationStrategy deserializer, ResponseBody body) throws IOException;

    public static final class StubConverter extends SerializationConverter {
        public StubConverter(BinarySerialFormat format) {
            super(null);
        }

        public SerialFormat getFormat() {
            return null;
        }


        public <T> RequestBody toRequestBody(MediaType contentType, KSerializer serializer, T value) {
            throw null;
        }


        public <T> T fromResponseBody(DeserializationStrategy deserializer, ResponseBody body) throws IOException {
            body.bytes();
            throw null;
        }
    }

    public static final class FormatConverter extends SerializationConverter {
        public final StringSerialFormat format;

        public FormatConverter(StringSerialFormat stringFormat) {
            super(null);
            this.format = stringFormat;
        }

        public SerialFormat getFormat() {
            return this.format;
        }

        /**
         * Encodes the whole value to a string first, then wraps it with the given content type.
         */
        public <T> RequestBody toRequestBody(MediaType contentType, KSerializer serializer, T value) {
            return RequestBody.create(contentType, this.format.encodeToString(serializer, value));
        }


        public <T> T fromResponseBody(DeserializationStrategy deserializer, ResponseBody body) throws IOException {
            // string() reads the whole body into memory and consumes it, so the body cannot be
            // read again.
            String string = body.string();
            return this.format.decodeFromString(deserializer, string);
        }
    }
}
