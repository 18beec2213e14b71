/*
 * Serializes one fixed object as an empty structure. Writing emits only the begin and end of the
 * structure. Reading checks that the structure holds no elements and then returns the stored
 * instance. The descriptor is created lazily on first use by a lambda holding the serial name and
 * this serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class ObjectSerializer implements JsonSerializer {
    public final Lazy descriptorLazy;
    public List annotations;
    /**
     * The single instance that every successful deserialize call returns.
     */
    public final Object value;

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // A sequential decoder reads no index. Otherwise, the next index must be -1, meaning the
        // end of the structure. Any real element index, such as 0, throws a SerializationException
        // built from that index.
        if (!beginStructure.decodeSequentially()) {
            int decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
            if (decodeElementIndex != -1) {
                throw new SerializationException(HashUtils.suffixInt(decodeElementIndex, "Unexpected index "));
            }
        }
        // The structure is closed before the instance is returned, so the decoder moves past it.
        beginStructure.endStructure(descriptor);
        return this.value;
    }

    /**
     * The delegated constructor sets the value, the empty annotations and the lazy descriptor, and
     * the annotation array then replaces the empty list. A null array fails in getClass with
     * NullPointerException.
     */
    public ObjectSerializer(String str, Object obj, Annotation[] annotationArr) {
        this(str, obj);
        str.getClass();
        obj.getClass();
        annotationArr.getClass();
        this.annotations = ArraysKt.asList(annotationArr);
    }

    public ObjectSerializer(String str, Object obj) {
        str.getClass();
        obj.getClass();
        this.value = obj;
        this.annotations = CollectionsKt.emptyList();
        // In PUBLICATION mode, concurrent first readers may each compute the descriptor, but all
        // of them see the first value that was stored.
        this.descriptorLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TaggedLambda(21, str, this));
    }

    @Override
    public void serialize(Encoder encoder2, Object obj) {
        encoder2.getClass();
        obj.getClass();
        encoder2.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
