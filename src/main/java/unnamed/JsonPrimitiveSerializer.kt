/*
 * Serializes JsonPrimitive values for the Json format only. Both directions first go through
 * JsonCoders, which demands a Json decoder or encoder. Deserializing reads one whole element and
 * rejects anything that is not a primitive. Serializing hands JsonNull and literals to their own
 * serializers.
 */
package unnamed

import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.encoding.Encoder

object JsonPrimitiveSerializer : JsonSerializer<JsonPrimitive> {

    override val descriptor: SerialDescriptor = SerialDescriptorBuilders.buildSerialDescriptor(
        serialName = "kotlinx.serialization.json.JsonPrimitive",
        kind = PrimitiveSerialKind,
    )

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val ds = JsonCoders.asJsonDecoder(decoder)

        val element = ds.decodeJsonElement()
        if (element !is JsonPrimitive) {
            val message = "Unexpected JSON element, expected JsonPrimitive, had ${element::class}"
            // The debug description of the element is attached only when the Json configuration
            // enables exceptionsWithDebugInfo.
            val reason = if (ds.json.configuration.exceptionsWithDebugInfo) JsonDebugText.describe(element) else null
            throw JsonDecodingException(JsonErrorMessages.format(-1, message, null, null, reason), message, -1, null, reason, null)
        }
        return element
    }

    override fun serialize(
        encoder: Encoder,
        value: JsonPrimitive,
    ) {
        JsonCoders.verify(encoder)
        // JsonNull is checked first, so every other primitive is cast to JsonLiteral.
        when (value) {
            is JsonNull -> encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
            else -> encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
