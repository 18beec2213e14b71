/*
 * Looks up the ProtoBuf$Visibility constant for a protobuf number through valueOf(int).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;

public final class VisibilityEnumFinder implements EnumLiteMap {
    @Override
    public ProtoBuf$Visibility findValueByNumber(int number) {
        // Following the protobuf lite enum pattern, an unknown number gives null from valueOf
        // rather than an exception.
        return ProtoBuf$Visibility.valueOf(number);
    }

}
