/*
 * Singleton factory that turns a flexible type read from protobuf metadata into a type node built
 * from its lower and upper bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class FlexibleTypeFactory implements DescriptorFactory {
    public static final FlexibleTypeFactory INSTANCE = new FlexibleTypeFactory();

    @Override
    public ClassifierNode create(ProtoBuf$Type proto, String flexibleId, ValueProvider2 lowerBound, ValueProvider2 upperBound) {

        // Only the platform-type id is supported; any other id yields an error type that names the
        // id and both bounds as text.
        boolean isPlatformType = Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType");
        if (!isPlatformType) {
            return ErrorTypeUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        }

        // A raw-type extension on the proto selects a raw type; without it an ordinary flexible
        // type spans the two bounds.
        if (proto.hasExtension(JvmProtoExtensions.isRaw)) {
            return new RawTypeImpl(lowerBound, upperBound);
        }

        return KotlinTypeFactory.flexibleType(lowerBound, upperBound);
    }


}
