/*
 * Packs an IntSize into one long, with the width in the upper 32 bits and the height in the lower
 * 32, and splits it apart again on decode.
 */
package com.kakao.kandinsky

import androidx.compose.ui.unit.IntSize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IntSizeAsLongSerializer : KSerializer<IntSize> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("IntSize", PrimitiveKind.LONG)

    /**
     * The height is masked to 32 bits because a negative height would otherwise sign-extend and
     * overwrite the width bits; for example, width 3 and height 2 encode as 12884901890.
     */
    override fun serialize(encoder: Encoder, value: IntSize) {
        // width in the upper 32 bits, height in the lower 32 bits
        encoder.encodeLong(value.width.toLong() shl Int.SIZE_BITS or (value.height.toLong() and 0xFFFFFFFFL))
    }

    override fun deserialize(decoder: Decoder): IntSize {
        val value = decoder.decodeLong()
        // shr is arithmetic, and toInt keeps the low 32 bits of the shifted value, so a negative
        // width also comes back unchanged.
        val width = (value shr Int.SIZE_BITS).toInt()
        // toInt drops the upper 32 bits, which leaves exactly the stored height, its sign
        // included.
        val height = value.toInt()
        return IntSize(width, height)
    }
}
