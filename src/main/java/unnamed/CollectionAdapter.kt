/*
 * Encodes and decodes collections element by element through an element serializer, leaving
 * storage to subclasses. Decoding sends each element through readElement into the abstract insert
 * on an opaque builder. serialize writes the number of elements given by collectionSize, taken
 * from collectionIterator, inside one collection structure.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.CompositeDecoder

abstract class CollectionAdapter<T>(val elementSerializer: JsonSerializer<T>) : AdRenderer<T>() {

    abstract override val descriptor: SerialDescriptor

    abstract fun insert(builder: Any?, index: Int, element: T)

    override fun readAll(decoder: CompositeDecoder, collection: Any?, startIndex: Int, size: Int) {
        // READ_ALL needs the count up front; a negative size means it is unknown and fails with
        // IllegalArgumentException.
        require(size >= 0) { "Size must be known in advance when using READ_ALL" }
        // Indices are offset by startIndex, so with startIndex 3 and size 2 the elements at 3 and
        // 4 are read.
        for (index in 0 until size)
            readElement(decoder, startIndex + index, collection, false)

    }

    override fun readElement(decoder: CompositeDecoder, index: Int, collection: Any?, checkIndex: Boolean) {
        insert(
            collection,
            index, decoder.decodeSerializableElement(descriptor, index, elementSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        val size = collectionSize(value)
        val desc = descriptor
        val composite = encoder.beginCollection(desc, size)
        val iterator = collectionIterator(value)
        // Exactly size elements are pulled from the iterator, so collectionSize and
        // collectionIterator must agree on the element count.
        for (i in 0 until size)
            composite.encodeSerializableElement(descriptor, i, elementSerializer, iterator.next())
        composite.endStructure(desc)
    }
}
