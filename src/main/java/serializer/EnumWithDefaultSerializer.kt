package serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes an enum by its constant name; a name that no constant has decodes to defaultValue.
 * The enums' companions extend it and serve as their serializer.
 */
open class EnumWithDefaultSerializer<T : Enum<T>>(
    private val enumClass: Class<T>,
    private val defaultValue: T,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(enumClass.name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        return enumClass.enumConstants?.firstOrNull { it.name == name } ?: defaultValue
    }
}
