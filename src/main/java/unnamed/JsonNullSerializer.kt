/*
 * Serializer for JsonNull. It writes a null and reads only a null token, failing on anything else.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull

internal object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonNull", zsf)

    override fun serialize(encoder: Encoder, value: JsonNull) {
        // verify is called on the encoder before the null is written.
        encoder.verify()
        encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): JsonNull {
        decoder.verify()
        // A false not-null mark means the next token is null, which must still be consumed with
        // decodeNull.
        if (!decoder.decodeNotNullMark()) {
            decoder.decodeNull()
            return JsonNull
        }
        throw decodingExceptionOf("Expected 'null' literal")
    }
}
