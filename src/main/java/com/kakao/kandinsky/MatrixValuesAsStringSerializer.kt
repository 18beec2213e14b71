/*
 * Converts MatrixValues to and from a list of floats by handing both directions to the standard
 * Float list serializer.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.utils.MatrixValues
import kotlinx.collections.immutable.toPersistentList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind

internal object MatrixValuesAsStringSerializer : KSerializer<MatrixValues> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("MatrixValues", PrimitiveKind.STRING)

    /**
     * Reads a Float list, copies it into a persistent list and wraps that in MatrixValues.
     */
    override fun deserialize(decoder: Decoder): MatrixValues = MatrixValues(
        decoder.decodeSerializableValue(ListSerializer(Float.serializer())).toPersistentList()
    )

    /**
     * The value itself is passed as the list, so its elements are written in order.
     */
    override fun serialize(encoder: Encoder, value: MatrixValues) {
        encoder.encodeSerializableValue(ListSerializer(Float.serializer()), value)
    }
}
