/*
 * Single-method contract building a ClassifierNode from a metadata type, a string and two
 * ValueProvider2 arguments.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public interface DescriptorFactory {
    ClassifierNode create(ProtoBuf$Type protoBuf$Type, String str, ValueProvider2 valueProvider2, ValueProvider2 valueProvider22);
}
