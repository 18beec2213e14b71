/*
 * Packs a Size into one Long, with width's raw float bits in the high 32 bits and height's in the
 * low 32, and unpacks it the same way.
 */
package com.kakao.kandinsky

import androidx.compose.ui.geometry.Size
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SizeAsLongSerializer : KSerializer<Size> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Size", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Size {
        val long = decoder.decodeLong()
        return Size(
            width = Float.fromBits(long.shr(32).toInt()),
            height = Float.fromBits(long.and(0xFFFFFFFF).toInt())
        )
    }

    override fun serialize(encoder: Encoder, value: Size) {
        val x = value.width.toRawBits().toLong()
        val y = value.height.toRawBits().toLong()
        // height is masked because toLong sign-extends negative bit patterns. Size(1f, 2f) packs
        // to 0x3F80000040000000.
        encoder.encodeLong(x.shl(32).or(y.and(0xFFFFFFFF)))
    }
}
