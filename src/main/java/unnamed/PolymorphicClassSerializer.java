package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.ArraysKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

/**
 * Polymorphic serializer for the given base class.
 */
public final class PolymorphicClassSerializer extends PolymorphicSerializerBase {

    /**
     * The base class for which this serializer was created.
     */
    public final ClassInfo baseClass;

    /**
     * Annotations of the base class; empty unless passed to the constructor.
     */
    public List annotations;

    /**
     * Descriptor created on first request.
     */
    public final Lazy descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new SwitchingInitializer(this, 11));

    public PolymorphicClassSerializer(ClassInfo baseClass) {
        super();
        this.baseClass = baseClass;
        annotations = CollectionsKt.emptyList();
    }

    public PolymorphicClassSerializer(ClassInfo baseClass, Annotation[] classAnnotations) {
        this(baseClass);
        annotations = ArraysKt.asList(classAnnotations);
    }

    @Override
    public ClassInfo getBaseClass() {
        return baseClass;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptorLazy.getValue();
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.getBaseClass() + ")";
    }
}
