/*
 * Packs an Offset into one Long, with x's raw float bits in the high 32 bits and y's in the low
 * 32, and unpacks it the same way.
 */
package com.kakao.kandinsky

import androidx.compose.ui.geometry.Offset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OffsetAsLongSerializer : KSerializer<Offset> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Offset", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Offset {
        val long = decoder.decodeLong()
        return Offset(
            x = Float.fromBits(long.shr(32).toInt()),
            y = Float.fromBits(long.and(0xFFFFFFFF).toInt())
        )
    }

    override fun serialize(encoder: Encoder, value: Offset) {
        val x = value.x.toRawBits().toLong()
        val y = value.y.toRawBits().toLong()
        // y must be masked because toLong sign-extends: -1f has bits 0xBF800000, which would fill
        // the high word with ones and wipe out x. Offset(1f, 2f) packs to 0x3F80000040000000.
        encoder.encodeLong(x.shl(32).or(y.and(0xFFFFFFFF)))
    }
}
