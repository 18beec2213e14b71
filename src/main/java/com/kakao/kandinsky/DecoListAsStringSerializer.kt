/*
 * Serializes an immutable list of Decoration values by handing the work to the standard list
 * serializer built on Decoration.serializer(), so the encoded form is the same as a plain
 * List<Decoration>.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.core.kdphoto.Decoration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DecoListAsStringSerializer : KSerializer<ImmutableList<Decoration>> {
    /**
     * The descriptor comes from the same list serializer that serialize and deserialize use, so
     * formats see a list shape that matches the data.
     */
    override val descriptor: SerialDescriptor = ListSerializer(Decoration.serializer()).descriptor
    override fun serialize(encoder: Encoder, value: ImmutableList<Decoration>) {
        // Passes the elements as a List, the type that ListSerializer accepts.
        encoder.encodeSerializableValue(ListSerializer(Decoration.serializer()), value.toList())
    }

    /**
     * The decoded list is turned into a persistent list to meet the ImmutableList return type;
     * empty input gives an empty list.
     */
    override fun deserialize(decoder: Decoder): ImmutableList<Decoration> =
        decoder.decodeSerializableValue(ListSerializer(Decoration.serializer())).toPersistentList()
}
