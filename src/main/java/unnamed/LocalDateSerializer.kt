/*
 * Lets kotlinx.serialization store a date as one primitive string value instead of a structured
 * object.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a LocalDate as its ISO text, for example "2024-05-13", and reads it back.
 */
object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * The STRING kind with this serial name lets any format encode the date as a plain string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.time.LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(value.toString())
    }

    /**
     * LocalDate.parse accepts only the ISO yyyy-MM-dd form that toString writes, so other text
     * throws DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())
}
