/*
 * Stores a Compose Color as one long by reinterpreting its packed unsigned 64-bit value, and
 * rebuilds the Color from that long, so every color survives a round trip exactly.
 */
package com.kakao.kandinsky

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ColorAsLongSerializer : KSerializer<Color> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Color", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Color) {
        // toLong keeps all 64 bits, so a value above Long.MAX_VALUE comes out negative; toULong in
        // deserialize reverses this bit for bit.
        encoder.encodeLong(value.value.toLong())
    }

    override fun deserialize(decoder: Decoder): Color {
        val value = decoder.decodeLong()
        return Color(value.toULong())
    }
}
