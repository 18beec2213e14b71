/*
 * Serializer for kotlinx.serialization JsonLiteral values. Decoding pulls a whole JSON element
 * from a JSON-aware decoder and rejects anything that is not a literal. Encoding picks the
 * narrowest primitive the literal's content parses as. The descriptor is a primitive string kind
 * under the JsonLiteral serial name, and a single INSTANCE is exposed.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlin.ULong;
import kotlin.jvm.internal.ReflectionFactory;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializerFactory;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.encoding.Encoder;

public final class JsonLiteralSerializer implements JsonSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final SerialDescriptor descriptor;

    public JsonLiteralSerializer() {}

    static {
        descriptor = SerialDescriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", StringSerializer.INSTANCE);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method. A non-JsonLiteral value fails on this cast.
        serialize(encoder, (JsonLiteral) value);
    }

    @Override
    public JsonLiteral deserialize(Decoder decoder) {
        JsonStreamDecoder jsonDecoder = JsonElements.asJsonDecoder(decoder);
        // The whole element is read through the JSON decoder, so this works only with JSON
        // formats.
        JsonDecoder element = jsonDecoder.decodeJsonElement();

        if (!(element instanceof JsonLiteral)) {
            String message = "Unexpected JSON element, expected JsonLiteral, had " + ReflectionFactory.getOrCreateKotlinClass(element.getClass());
            // Debug text is built only when the Json configuration asks for it. Otherwise null is
            // passed, and the exception carries just the message with position -1.
            String debugInfo = jsonDecoder.getJson().getConfiguration().getExceptionsWithDebugInfo() ? DebugLogKt.debugInfo(element, 0, 1, null) : null;
            throw new JsonDecodingException(JsonExceptionsKt.a(-1, message, null, null, debugInfo), message, -1, null, debugInfo, null);
        } else {
            return (JsonLiteral) element;
        }
    }

    public void serialize(Encoder encoder, JsonLiteral value) {
        JsonElements.verifyEncoder(encoder);
        // A literal marked as a string is always written as a string, even if its content looks
        // numeric, so a quoted "42" stays a string.
        if (value.isString()) {
            encoder.encodeString(value.getContent());
        } else {
            // A literal that carries an inline coercion type is written as a string inside that
            // inline descriptor, bypassing the numeric probing below.
            if (value.getCoerceToInlineType$kotlinx_serialization_json() != null) {
                encoder.encodeInline(value.getCoerceToInlineType$kotlinx_serialization_json()).encodeString(value.getContent());
            } else {
                // Unquoted content is probed in a fixed order: signed long, then unsigned long,
                // then double, then strict boolean, with a plain string as the fallback. For
                // example, "42" encodes as a long, "18446744073709551615" overflows Long and
                // encodes as a ULong, "1.5" encodes as a double, and "true" encodes as a boolean.
                Number asLong = LongParsing.toLongOrNull(value.getContent());
                if (asLong != null) {
                    encoder.encodeLong(asLong.longValue());
                } else {
                    ULong asULong = ULongParsing.toULongOrNull(value.getContent());
                    long v;
                    if (asULong != null) {
                        v = asULong.unbox_impl();
                        // The unsigned value is written as its raw long bits inside the ULong
                        // inline descriptor, so the encoder can print it unsigned instead of as a
                        // negative long.
                        encoder.encodeInline(SerializerFactory.serializer(ULong.Companion).getDescriptor()).encodeLong(v);
                    } else {
                        Number asDouble = NumberParsing.toDoubleOrNull(value.getContent());
                        if (asDouble != null) {
                            encoder.encodeDouble(asDouble.doubleValue());
                        } else {
                            // Strict parsing accepts only exactly "true" or "false". Any other
                            // content, such as "abc", falls through to a string.
                            Boolean asBoolean = StringsKt.toBooleanStrictOrNull(value.getContent());
                            if (asBoolean != null) {
                                encoder.encodeBoolean(asBoolean.booleanValue());
                            } else {
                                encoder.encodeString(value.getContent());
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
