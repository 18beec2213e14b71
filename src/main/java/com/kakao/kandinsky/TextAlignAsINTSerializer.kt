/*
 * Stores a TextAlign as its position in TextAlign.values() and reads it back by indexing that same
 * list.
 */
package com.kakao.kandinsky

import androidx.compose.ui.text.style.TextAlign
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TextAlignAsINTSerializer : KSerializer<TextAlign> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("TextAlign", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): TextAlign {
        // An index outside the values() range throws instead of returning a default.
        return TextAlign.values()[decoder.decodeInt()]
    }

    override fun serialize(encoder: Encoder, value: TextAlign) {
        // The stored number stays valid only while values() keeps the same order.
        encoder.encodeInt(TextAlign.values().indexOf(value))
    }

}
