/*
 * Turns a numeric enum value into its ProtoBuf$MemberKind constant by delegating to the enum's
 * valueOf lookup.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$MemberKind;

public final class MemberKindConverter implements EnumLiteMap {
    @Override // EnumLiteMap
    public ProtoBuf$MemberKind findValueByNumber(int i) {
        return ProtoBuf$MemberKind.valueOf(i);
    }
}
