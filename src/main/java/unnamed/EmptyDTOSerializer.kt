package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonEncoder
import net.daum.android.cafe.v5.data.model.EmptyDTO

/**
 * The body of a call that answers nothing of use: whatever JSON it holds is read and dropped,
 * and EmptyDTO is written as an empty object.
 */
object EmptyDTOSerializer : KSerializer<EmptyDTO> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("EmptyDTO")

    override fun deserialize(decoder: Decoder): EmptyDTO {
        if (decoder is JsonDecoder) {
            decoder.decodeJsonElement()
        } else {
            decoder.beginStructure(descriptor).endStructure(descriptor)
        }
        return EmptyDTO
    }

    override fun serialize(encoder: Encoder, value: EmptyDTO) {
        if (encoder is JsonEncoder) {
            encoder.encodeJsonElement(JsonObject(emptyMap()))
        } else {
            encoder.beginStructure(descriptor).endStructure(descriptor)
        }
    }
}
